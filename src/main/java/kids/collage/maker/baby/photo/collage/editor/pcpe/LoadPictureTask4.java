/*
 * Runs loadPictureIntoTemplate for one file path behind a non-cancelable progress dialog, then
 * dismisses the dialog and redraws stickerView. The path comes from the constructor, not from the
 * execute arguments. The target photo is whatever selectedPhoto holds when the background step
 * runs.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask4 extends AsyncTask<String, Bitmap, Bitmap> {
    final Pcpe_Birtday_ACT_85 activity;
    private final String path;

    LoadPictureTask4(Pcpe_Birtday_ACT_85 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading Picture...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // Both the style and the target come from activity.selectedPhoto, and the work is done by
        // side effect, so null is returned.
        activity.loadPictureIntoTemplate(this.path, activity.selectedPhoto.getTextStyle(), activity.selectedPhoto);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        activity.progressDialog.dismiss();
        // The redraw runs on the UI thread and picks up what loadPictureIntoTemplate changed in
        // the background.
        activity.stickerView.invalidate();
    }
}
