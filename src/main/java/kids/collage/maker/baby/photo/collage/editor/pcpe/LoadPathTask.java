/*
 * Loads a picture into the collage off the UI thread while a non-cancelable progress dialog blocks
 * the screen. The dialog is created in onPreExecute and stored on the activity. The worker calls
 * the activity's static loadImage with the first execute argument, and onPostExecute dismisses
 * that dialog and redraws the collage.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPathTask extends AsyncTask<String, Void, Bitmap> {
	final Pcpe_Birtday_ACT_83 activity;

    /**
     * Instantiates a new load path task.
     * 
     * @param activity parent activity
     */
    LoadPathTask(final Pcpe_Birtday_ACT_83 activity) {
        this.activity = activity;
    }

    /**
     * Load picture.
     * 
     * @param params the params
     * @return the bitmap
     */
    protected Bitmap loadPicture(final String... params) {
    	// Execute needs at least one argument, or this index throws on the worker thread.
    	Pcpe_Birtday_ACT_83.loadImage(activity, params[0]);

        // No bitmap is returned; the result stays null and onLoaded ignores it.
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
        return loadPicture(params);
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
        activity.progressDialog.setMessage("Loading Picture...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }
}
