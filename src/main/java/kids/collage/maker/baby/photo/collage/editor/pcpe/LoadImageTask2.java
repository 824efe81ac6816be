/*
 * Background task that shows a non-cancelable progress dialog, then loads the picture at path into
 * the activity's selected photo off the UI thread. Afterwards it dismisses the dialog and redraws
 * the sticker view. The dialog is created in onPreExecute and stored on activity.progressDialog,
 * which onLoadDone reads later, so this order of calls must hold.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask2 extends AsyncTask
{
	final Pcpe_Birtday_ACT_85 activity;
	private final String path;

	LoadImageTask2(Pcpe_Birtday_ACT_85 activity, String path)
	{
		this.activity = activity;
		this.path = path;
	}

	protected Bitmap loadImage(String... params)
	{
		// selectedPhoto must be non-null; the result is always null, so onLoadDone only redraws.
		activity.loadPictureIntoTemplate(path, activity.selectedPhoto.getTextStyle(), activity.selectedPhoto);
		return null;
	}

	protected void onLoadDone(Bitmap bitmap)
	{
		activity.progressDialog.dismiss();
		activity.stickerView.invalidate();
	}

	@Override
	protected Object doInBackground(Object... params)
	{
		return loadImage((String[]) params);
	}

	@Override
	protected void onPostExecute(Object bitmap)
	{
		onLoadDone((Bitmap) bitmap);
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute()
	{
		// This replaces any earlier dialog reference on the activity, and setCancelable(false)
		// keeps the user from dismissing the dialog before loading ends.
		activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
		activity.progressDialog.setTitle("Please Wait");
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}
}
