/*
 * Loads the file at filePath into the activity's selected photo off the main thread, keeping the
 * photo's current text style. A non-cancellable progress dialog shows meanwhile, and when the work
 * is done it is dismissed and the sticker view is redrawn.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask extends AsyncTask<String, Void, Bitmap> {

	final Pcpe_Birtday_ACT_81 activity;
	private final String filePath;

	LoadImageTask(final Pcpe_Birtday_ACT_81 activity, final String filePath) {
		this.activity = activity;
		this.filePath = filePath;
	}

	/**
	 * The execute parameters are not read because the path comes from the constructor. Null is
	 * always returned, so onImageLoaded ignores its argument.
	 */
	@Override
	protected Bitmap doInBackground(final String... params) {

		activity.loadImage(filePath,activity.selectedPhoto.getTextStyle(), activity.selectedPhoto);
		return null;
	}

	@Override
	protected void onPostExecute(final Bitmap output) {
		onImageLoaded(output);
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {

		activity.progressDialog = new ProgressDialog(activity,
				ProgressDialog.THEME_HOLO_DARK);

		activity.progressDialog.setTitle("Please Wait");
		activity.progressDialog.setMessage("Loading Picture...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}

	protected void onImageLoaded(final Bitmap output) {
		activity.progressDialog.dismiss();
		activity.stickerView.invalidate();
	}

}
