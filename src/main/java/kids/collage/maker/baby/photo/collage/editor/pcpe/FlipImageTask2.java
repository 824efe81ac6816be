/*
 * Background task that loads the image at path into the activity's selected photo through
 * loadPictureIntoTemplate. Back on the UI thread, it closes the progress dialog, shows a toast and
 * redraws the sticker view. SaveBitmapTask3 starts it after a successful save, and it has no
 * onPreExecute work of its own, so the dialog it dismisses is the one SaveBitmapTask3 showed.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipImageTask2 extends AsyncTask
{
	final Pcpe_Birtday_ACT_85 activity;
	private final String path;

	FlipImageTask2(Pcpe_Birtday_ACT_85 activity, String path)
	{
		this.activity = activity;
		this.path = path;
	}

	protected Bitmap flipImage(String... paras)
	{
		// Runs off the UI thread; selectedPhoto must be set before execute.
		activity.loadPictureIntoTemplate(path, activity.selectedPhoto.getTextStyle(), activity.selectedPhoto);
		return null;
	}

	protected void onFlipDone(Bitmap bitmap)
	{
		activity.progressDialog.dismiss();
		Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
		activity.stickerView.invalidate();
	}

	@Override
	protected Object doInBackground(Object... params)
	{
		// The cast needs the caller to pass a String array, as SaveBitmapTask3 does.
		return flipImage((String[]) params);
	}

	@Override
	protected void onPostExecute(Object bitmap)
	{
		onFlipDone((Bitmap) bitmap);
	}

	@Override
	protected void onPreExecute()
	{
	}
}
