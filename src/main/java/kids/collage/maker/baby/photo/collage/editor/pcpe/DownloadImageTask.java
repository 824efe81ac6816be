package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads params[0] and adds the decoded image to the canvas at frameId.
 */
class DownloadImageTask extends AsyncTask<String, Integer, Bitmap> {

	final Pcpe_Birtday_ACT_81 activity;

	DownloadImageTask(final Pcpe_Birtday_ACT_81 activity) {
		this.activity = activity;
	}

	@Override
	protected Bitmap doInBackground(final String... params) {

		final String linkUrl = params[0];

		Bitmap bmp = null;
		final URL myfileurl;

		// On any error bmp stays null, and onImageDownloaded then sets nothing.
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
		onImageDownloaded(output);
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

	protected void onImageDownloaded(final Bitmap output) {

		activity.progressDialog.dismiss();
		if (output == null) {
			return;
		}

		activity.stickerView.setBitmap(output, activity.frameId);
		// The canvas items for patternResId are rebuilt after the add, and then frameId is
		// selected.
		activity.stickerView.setImages(activity
				.buildImages(activity.bitmapFromResource(activity.patternResId)));
		activity.selectFrame(activity.frameId);

		activity.stickerView.invalidate();
	}

}
