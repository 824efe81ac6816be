/*
 * Follows the same flow as LoadImageTask with a different dialog message. loadImage runs in the
 * background on the constructor's path, using the selected photo's text style. onPostExecute then
 * goes through onLoadFinished to dismiss the dialog and redraw.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask extends AsyncTask<String, Void, Bitmap> {

	final Pcpe_Birtday_ACT_81 activity;

	private final String filePath;

	LoadPictureTask(final Pcpe_Birtday_ACT_81 activity, final String filePath) {
		this.activity = activity;
		this.filePath = filePath;
	}

	@Override
	protected Bitmap doInBackground(final String... params) {

		// selectedPhoto must be set before execute, since getTextStyle is called on it from the
		// background thread.
		activity.loadImage(filePath, activity.selectedPhoto.getTextStyle(),
				activity.selectedPhoto);

		return null;
	}

	@Override
	@SuppressLint("InlinedApi")
	protected void onPreExecute() {

		activity.progressDialog = new ProgressDialog(activity,
				ProgressDialog.THEME_HOLO_DARK);

		activity.progressDialog.setTitle("Please Wait");
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();

	}

	/**
	 * output is always null here, because doInBackground returns nothing else.
	 */
	protected void onLoadFinished(final Bitmap output) {
		activity.progressDialog.dismiss();
		activity.stickerView.invalidate();
	}

	@Override
	protected void onPostExecute(final Bitmap output) {
		onLoadFinished(output);
	
	}

}
