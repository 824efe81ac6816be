/*
 * Re-applies the picture at path to the selected photo on a background thread, behind a
 * non-cancelable progress dialog. It then closes the dialog and redraws the sticker view.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class RefreshPictureTask extends AsyncTask {

    final Pcpe_Birtday_ACT_87 activity;

    private final String path;

    RefreshPictureTask(Pcpe_Birtday_ACT_87 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    /**
     * Runs on a worker thread. applyPicture receives the selected photo's own text style, and the
     * result is always null, so the work shows only as changes to selectedPhoto.
     */
    protected Bitmap loadPicture(String... strings) {
        Pcpe_Birtday_ACT_87.applyPicture(
                activity, path, activity.selectedPhoto.getTextStyle(), activity.selectedPhoto);
        return null;
    }

    /**
     * Runs on the UI thread; invalidate makes the sticker view draw the updated photo.
     */
    protected void onPictureReady(Bitmap bitmap) {
        activity.progressDialog.dismiss();
        activity.stickerView.invalidate();
    }

    @Override
    protected Object doInBackground(Object[] o) {
        return loadPicture((String[]) o);
    }

    @Override
    protected void onPostExecute(Object a) {
        onPictureReady((Bitmap) a);
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        // The dialog is kept on the activity, replacing any earlier one, so that onPictureReady
        // can dismiss it.
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }
}
