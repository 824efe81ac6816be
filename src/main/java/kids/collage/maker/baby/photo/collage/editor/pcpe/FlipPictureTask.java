/*
 * Last step of the flip flow. In the background it reloads the saved file into the selected photo
 * through loadImage, keeping its text style. Afterwards it dismisses the dialog
 * SaveFlippedBitmapTask left showing, shows a toast and redraws.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPictureTask extends AsyncTask<String, Void, Bitmap> {

	final Pcpe_Birtday_ACT_81 activity;
	private final String filePath;

	FlipPictureTask(final Pcpe_Birtday_ACT_81 activity, final String filePath) {
		this.activity = activity;
		this.filePath = filePath;
	}

	@Override
	protected Bitmap doInBackground(final String... params) {

		activity.loadImage(filePath, activity.selectedPhoto.getTextStyle(),
				activity.selectedPhoto);
		// The result is always null, so onFlipFinished ignores its argument.
		return null;
	}

	@Override
	protected void onPostExecute(final Bitmap output) {
		onFlipFinished(output);
	}

	@Override
	protected void onPreExecute() {

	}

	protected void onFlipFinished(final Bitmap output) {

		activity.progressDialog.dismiss();
		Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT)
				.show();
		activity.stickerView.invalidate();

	}

}
