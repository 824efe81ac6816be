package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Same flow as LoadingPhotoTask with a different message. The path comes from the constructor,
 * execute params are ignored, and null is always returned.
 */
class LoadingPictureTask extends AsyncTask<String, Void, Bitmap> {
	 final Pcpe_Birtday_ACT_83 activity;

    /** Path of the picture. */
    private final String path;

    /**
     * Instantiates a new loading picture task.
     * 
     * @param activity the image editor
     * @param path path of image
     */
    LoadingPictureTask(final Pcpe_Birtday_ACT_83 activity, final String path) {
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
        // selectedPhoto has to be set before execute, or this throws on the worker thread.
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
        return loadImage(params);
    }

    @Override
    protected void onPostExecute(final Bitmap result) {
        onLoaded(result);
    }

    @SuppressLint("InlinedApi")
	@Override
    protected void onPreExecute() {
        // Not cancelable, so the dialog blocks input until onLoaded runs.
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading Picture...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }
}
