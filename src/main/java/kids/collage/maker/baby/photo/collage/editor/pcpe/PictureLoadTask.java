package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads a picture for the editor off the main thread behind a blocking progress dialog.
 * onPreExecute creates and shows the dialog, doInBackground calls the activity's loadPicture with
 * the first string, and onPostExecute dismisses the dialog and redraws the sticker view.
 */
class PictureLoadTask extends AsyncTask {
    PictureLoadTask(final Pcpe_Birtday_ACT_87 activity) {
        this.activity = activity;
    }

    /**
     * The result is always null; the picture is applied by the activity, not returned.
     */
    protected Bitmap loadPicture(String... pictureTag) {
        activity.loadPicture(pictureTag[0]);
        return null;
    }

    /**
     * Relies on onPreExecute having set progressDialog before this runs.
     */
    protected void finishLoading(Bitmap bitmap) {
        activity.progressDialog.dismiss();
        activity.stickerView.invalidate();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadPicture(((String[]) params));
    }

    @Override
    protected void onPostExecute(Object result) {
        finishLoading(((Bitmap) result));
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading Picture...");
        activity.progressDialog.setIndeterminate(false);
        // Not cancelable, so the user cannot leave the dialog before loading ends.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    final Pcpe_Birtday_ACT_87 activity;
}
