/*
 * Background task that shows a progress dialog and runs processPicture for the activity's selected
 * photo with the path given at construction. It then dismisses the dialog and redraws the canvas.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadEffectTask extends AsyncTask<String, Void, Bitmap> {
	final Pcpe_Birtday_ACT_84 activity;
	private final String path;

	LoadEffectTask(Pcpe_Birtday_ACT_84 act_, String path) {
		activity = act_;
		this.path = path;
	}

	/**
	 * params is ignored and the result is always null; the work is done through processPicture's
	 * changes to the activity.
	 */
	protected Bitmap loadEffect(String... params) {
		// selectedPhoto must be non-null here, since getTextStyle is called on it off the UI
		// thread.
		activity.processPicture(path, activity.selectedPhoto.getTextStyle(), activity.selectedPhoto);
		return null;
	}

	protected void onEffectLoaded(Bitmap result) {
		activity.progressDialog.dismiss();
		activity.canvasView.invalidate();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadEffect(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onEffectLoaded(result);
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		// The dialog is stored in the activity's shared progressDialog field, which onEffectLoaded
		// dismisses.
		activity.progressDialog = new ProgressDialog(activity,ProgressDialog.THEME_HOLO_DARK);
		activity.progressDialog.setTitle("Please Wait");
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}
}
