/*
 * Runs Pcpe_Birtday_ACT_88.processImage on a worker thread for the path given at construction,
 * using the activity's selected photo and its text style, while a modal progress dialog is shown.
 * onPreExecute creates the dialog and stores it in activity.progressDialog. onPostExecute
 * dismisses whatever that shared field holds at the time and redraws editorView.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ApplyImageTask extends AsyncTask<String, Integer, Bitmap> {

    final Pcpe_Birtday_ACT_88 activity;
    private final String path;

    ApplyImageTask(Pcpe_Birtday_ACT_88 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    /**
     * The execute arguments are ignored, and the path comes from the constructor. The method
     * always returns null because processImage acts on the activity directly.
     */
    protected Bitmap applyImage(String... params) {

        Pcpe_Birtday_ACT_88.processImage(activity, path, activity.selectedPhoto.getTextStyle(), activity.selectedPhoto);
        return null;
    }

    protected void onApplyFinished(Bitmap result) {

        activity.progressDialog.dismiss();
        activity.editorView.invalidate();

    }

    @SuppressWarnings("unused")
    @Override
    protected Bitmap doInBackground(String... params) {
        return applyImage(params);

    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {

        onApplyFinished(bitmap);

    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {

        activity.progressDialog = new ProgressDialog(activity,ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        // The user cannot cancel the dialog, so it stays up until onApplyFinished dismisses it.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();

    }

}
