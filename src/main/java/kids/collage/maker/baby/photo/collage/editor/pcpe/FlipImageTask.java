/*
 * Background task that reruns processPicture for the activity's selected photo with the given
 * path, then dismisses the activity's progress dialog, shows a toast and redraws.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipImageTask extends AsyncTask<String, Void, Bitmap> {
	final Pcpe_Birtday_ACT_84 activity;
	private final String path;

	FlipImageTask(Pcpe_Birtday_ACT_84 act_, String path) {
		activity = act_;
		this.path = path;
	}

	/**
	 * Reads path from the constructor rather than from params, and always returns null.
	 */
	protected Bitmap flipImage(String... params) {
		activity.processPicture(path, activity.selectedPhoto.getTextStyle(), activity.selectedPhoto);
		return null;
	}

	protected void onFlipFinished(Bitmap result) {
		// onPreExecute opens no dialog, so this dismisses the one SaveBitmapTask2 left open after
		// a successful save.
		activity.progressDialog.dismiss();
		Toast.makeText(activity,"Flip Photo Successfully", Toast.LENGTH_SHORT).show();
		activity.canvasView.invalidate();

	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return flipImage(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onFlipFinished(result);
	}

	@Override
	protected void onPreExecute() {
	}
}
