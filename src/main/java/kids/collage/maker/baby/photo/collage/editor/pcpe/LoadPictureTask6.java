/*
 * Runs processImage on a worker thread for the path given at construction, with the selected photo
 * and its text style. The work happens between showing and dismissing a "Loading Picture..."
 * dialog stored in activity.progressDialog, and editorView is redrawn afterwards. It does the same
 * work as ApplyImageTask, and only the dialog message differs.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask6 extends AsyncTask<String, Integer, Bitmap> {

    final Pcpe_Birtday_ACT_88 activity;
    private final String path;

    LoadPictureTask6(Pcpe_Birtday_ACT_88 activity, String paramString) {
        this.activity = activity;
        this.path = paramString;
    }
    /**
     * The execute arguments are ignored. activity.selectedPhoto is read on the worker thread, so
     * it must be set before execute, because getTextStyle is called on it.
     */
    protected Bitmap loadPicture(String... paramArrayOfString) {

        Pcpe_Birtday_ACT_88.processImage(activity, path, activity.selectedPhoto.getTextStyle(), activity.selectedPhoto);
        return null;
    }

    protected void onPictureLoaded(Bitmap result) {

        activity.progressDialog.dismiss();
        // The result is always null. The redraw picks up the changes processImage made to the
        // activity.
        activity.editorView.invalidate();
    }

    @SuppressWarnings("unused")
    @Override
    protected Bitmap doInBackground(String... params) {
        return loadPicture(params);

    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {

        onPictureLoaded(bitmap);

    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {

        activity.progressDialog = new ProgressDialog(activity,ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading Picture...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();

    }

}
