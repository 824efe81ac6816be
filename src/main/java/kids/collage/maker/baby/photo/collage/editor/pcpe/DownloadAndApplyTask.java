/*
 * Background task that fetches an image from a URL and, on the UI thread, makes it the canvas base
 * for the activity's current frameId. onPreExecute opens a non-cancelable progress dialog stored
 * in the activity's shared progressDialog field. The post-execute step dismisses that field before
 * anything else, so a failed download still closes the dialog. The pattern images are then rebuilt
 * from patternResId over the new base.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * Like DownloadBitmapTask2, but applies the result without checking frameId and without
 * setting downloadedBitmap.
 */
class DownloadAndApplyTask extends AsyncTask<String, String, Bitmap> {
	final Pcpe_Birtday_ACT_84 activity;

	DownloadAndApplyTask(Pcpe_Birtday_ACT_84 act_) {
		activity = act_;
	}

	/**
	 * Only params[0] is read, so execute must pass at least one URL string.
	 */
	protected Bitmap downloadBitmap(String... params) {
		String url = params[0];
		Bitmap bitmap = null;
		try {
			// A network or decode failure yields null, which then sets nothing.
			try (InputStream in = new URL(url).openStream()) {
				bitmap = BitmapFactory.decodeStream(in);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	protected void onBitmapDownloadedAndApplied(Bitmap result) {

		activity.progressDialog.dismiss();
		if (result == null) {
			return;
		}
		// The order is base bitmap, then pattern images, then frame selection, then a single
		// invalidate to redraw with all three.
		activity.canvasView.setBitmap(result, activity.frameId);
		activity.canvasView.setImages(activity.toImages(activity
				.resourceBitmap(activity.patternResId)));
		activity.selectFrame(activity.frameId);
		activity.canvasView.invalidate();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return downloadBitmap(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onBitmapDownloadedAndApplied(result);
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.progressDialog = new ProgressDialog(activity,ProgressDialog.THEME_HOLO_DARK);
		activity.progressDialog.setTitle("Please Wait");
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}
}
