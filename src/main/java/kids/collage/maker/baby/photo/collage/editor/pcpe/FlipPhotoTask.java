package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Reloads the selected item's image from path off the UI thread. The execute params and the
 * returned bitmap are never used.
 */
class FlipPhotoTask extends AsyncTask<String, Void, Bitmap> {
	final Pcpe_Birtday_ACT_83 activity;

    /** Path for the image loaded. */
    private final String path;

    /**
     * Instantiates a new flip photo task.
     * 
     * @param activity parent activity
     * @param path the path
     */
    FlipPhotoTask(final Pcpe_Birtday_ACT_83 activity, final String path) {
        this.activity = activity;
        this.path = path;
    }

    /**
     * Flip image.
     * 
     * @param params the params
     * @return the bitmap
     */
    protected Bitmap flipImage(final String... params) {
        final TextStyle state = activity.selectedPhoto.getTextStyle();
        Pcpe_Birtday_ACT_83.updateImage(activity, path, state, activity.selectedPhoto);
        return null;
    }

    /**
     * On flipped.
     * 
     * @param result the result
     */
    protected void onFlipped(final Bitmap result) {
        // This task never creates a dialog, so activity.progressDialog must already exist when the
        // task finishes.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT)
            .show();
        activity.collageView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(final String... params) {
        return flipImage(params);
    }

    @Override
    protected void onPostExecute(final Bitmap result) {
        onFlipped(result);
    }

    @Override
    protected void onPreExecute() {
    }
}
