/*
 * Background task that shows a "Loading Picture..." dialog and runs processPicture for the
 * activity's selected photo with the path given at construction. It then dismisses the dialog and
 * redraws the canvas.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask3 extends AsyncTask<String, Void, Bitmap> {
	final Pcpe_Birtday_ACT_84 activity;
	private final String path;

	LoadPictureTask3(Pcpe_Birtday_ACT_84 act_, String path) {
		activity = act_;
		this.path = path;
	}

	/**
	 * params is ignored and null is always returned; the result lives in the activity, not in the
	 * return value.
	 */
	protected Bitmap loadPicture(String... params) {
		// selectedPhoto must already be set, since getTextStyle is called on it from the
		// background thread.
		activity.processPicture(path, activity.selectedPhoto.getTextStyle(), activity.selectedPhoto);
		return null;
	}

	protected void onPictureLoaded(Bitmap result) {
		// Closes the dialog through the activity's shared progressDialog field, the same field
		// onPreExecute filled.
		activity.progressDialog.dismiss();
		activity.canvasView.invalidate();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadPicture(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onPictureLoaded(result);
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
