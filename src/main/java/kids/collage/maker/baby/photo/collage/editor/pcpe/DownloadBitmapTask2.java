/*
 * Background task that downloads an image from the URL given to execute. If the activity has a
 * nonzero frameId, it stores the image as downloadedBitmap and applies it to the canvas.
 * doInBackground only fetches and decodes; every canvas and field update happens in onPostExecute
 * on the UI thread. The progress dialog from onPreExecute is kept in the activity's shared
 * progressDialog field and is dismissed before the result is checked.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class DownloadBitmapTask2 extends AsyncTask<String, String, Bitmap> {
	final Pcpe_Birtday_ACT_84 activity;

	DownloadBitmapTask2(Pcpe_Birtday_ACT_84 act_) {
		activity = act_;
	}

	/**
	 * Any exception from opening or decoding is caught and logged, so the method returns null
	 * instead of throwing; decodeStream also returns null for data it cannot decode.
	 */
	protected Bitmap downloadBitmap(String... params) {
		String url = params[0];
		Bitmap bitmap = null;
		try {
			try (InputStream in = new URL(url).openStream()) {
				bitmap = BitmapFactory.decodeStream(in);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	protected void onBitmapDownloaded(Bitmap result) {

		activity.progressDialog.dismiss();
		// Slot 0 means there is nothing to apply, and the result is dropped once the dialog
		// closes, as is a failed (null) download.
		if (activity.frameId != 0 && result != null) {
			// downloadedBitmap keeps the result, and images are rebuilt from patternResId over the
			// new base.
			activity.downloadedBitmap = result;
			activity.canvasView.setBitmap(result, activity.frameId);
			activity.canvasView.setImages(activity.toImages(activity
					.resourceBitmap(activity.patternResId)));
			activity.selectFrame(activity.frameId);
			activity.canvasView.invalidate();
		}
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return downloadBitmap(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onBitmapDownloaded(result);
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		 // Because the dialog goes into the shared field, onBitmapDownloaded dismisses whichever
		 // dialog that field holds when it runs.
		 activity.progressDialog = new ProgressDialog(activity,ProgressDialog.THEME_HOLO_DARK);
		 activity.progressDialog.setTitle("Please Wait");
		 activity.progressDialog.setMessage("Loading...");
		 activity.progressDialog.setIndeterminate(false);
		 activity.progressDialog.setCancelable(false);
		 activity.progressDialog.show();
	}
}
