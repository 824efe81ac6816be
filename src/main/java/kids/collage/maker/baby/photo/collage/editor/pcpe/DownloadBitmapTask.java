/*
 * Background download of one image URL. onPreExecute shows a progress dialog stored on the
 * activity, and doInBackground opens the URL and decodes the stream into a bitmap. onPostExecute
 * passes the result to onBitmapDownloaded, which dismisses that dialog and puts the bitmap on the
 * sticker view at the activity's frameId.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class DownloadBitmapTask extends AsyncTask<String, Integer, Bitmap> {

	final Pcpe_Birtday_ACT_81 activity;

	DownloadBitmapTask(final Pcpe_Birtday_ACT_81 activity) {
		this.activity = activity;
	}

	@Override
	protected Bitmap doInBackground(final String... params) {

		// Only the first parameter is read, so execute must be given at least one URL; an empty
		// array throws before the try block.
		final String linkUrl = params[0];

		Bitmap bmp = null;
		final URL myfileurl;

		// A malformed URL or a network error is caught and logged, leaving bmp null; decodeStream
		// also returns null for data it cannot decode.
		try {
			myfileurl = new URL(linkUrl);
			try (InputStream is = myfileurl.openStream()) {
				bmp = BitmapFactory.decodeStream(is);
			}

		} catch (final Exception e) {
			e.printStackTrace();
		}

		return bmp;
	}

	@Override
	protected void onPostExecute(final Bitmap output) {
		onBitmapDownloaded(output);
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {

		super.onPreExecute();

		activity.progressDialog = new ProgressDialog(activity,
				ProgressDialog.THEME_HOLO_DARK);

		activity.progressDialog.setTitle("Please Wait");
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}

	protected void onBitmapDownloaded(final Bitmap output) {

		activity.progressDialog.dismiss();
		
		// With index 0 or a failed (null) download, the result is dropped and the picture stays.
		if (activity.frameId != 0 && output != null) {
			activity.downloadedBitmap = (output);
			activity.stickerView.setBitmap(activity.downloadedBitmap, activity.frameId);
			activity.stickerView.invalidate();
		}

	}

}
