/*
 * Re-applies an image file to the currently selected photo in the collage on a worker thread,
 * under a non-cancelable progress dialog. The path comes from the constructor, not from execute's
 * arguments. The photo's current text style is read and passed to the activity's static
 * updateImage, and afterwards the dialog is dismissed and the collage redrawn.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadingPhotoTask extends AsyncTask<String, Void, Bitmap> {
	final Pcpe_Birtday_ACT_83 activity;

    /** Path of the photo. */
    private final String path;

    /**
     * Instantiates a new loading photo task.
     * 
     * @param activity parent activity
     * @param path the path
     */
    LoadingPhotoTask(final Pcpe_Birtday_ACT_83 activity, final String path) {
        this.activity = activity;
        this.path = path;
    }

    /**
     * Load image.
     * 
     * @param params the params
     * @return the bitmap
     */
    protected Bitmap loadImage(final String... params) {
        // activity.selectedPhoto must be set before execute; the photo and its style are read on
        // the worker thread, not when the task is built.
        final TextStyle state = activity.selectedPhoto.getTextStyle();
        Pcpe_Birtday_ACT_83.updateImage(activity, path, state, activity.selectedPhoto);
        return null;
    }

    /**
     * On loaded.
     * 
     * @param result the result
     */
    protected void onLoaded(final Bitmap result) {
        activity.progressDialog.dismiss();
        activity.collageView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(final String... params) {
        // The params are passed through, but loadImage never reads them.
        return loadImage(params);
    }

    @Override
    protected void onPostExecute(final Bitmap result) {
        onLoaded(result);
    }

    @SuppressLint("InlinedApi")
	@Override
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }
}
