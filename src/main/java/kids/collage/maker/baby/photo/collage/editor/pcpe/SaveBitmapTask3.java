/*
 * Writes a bitmap as a PNG into a temp folder on external storage off the UI thread, records the
 * file path and a success flag on the activity, and frees activity.selectedBitmap. Back on the UI
 * thread, success chains into FlipImageTask2 on the saved file, which later dismisses the progress
 * dialog shown here; failure dismisses it at once. The activity fields savedPath, bitmapSaved and
 * progressDialog carry state between the two tasks.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveBitmapTask3 extends AsyncTask
{
	final Pcpe_Birtday_ACT_85 activity;
	private final Bitmap bitmap;

	SaveBitmapTask3(Pcpe_Birtday_ACT_85 activity, Bitmap bitmap)
	{
		this.activity = activity;
		this.bitmap = bitmap;
	}

	protected Bitmap saveImage(String... paras)
	{
		// The folder is dcim/AppState.BASE_DIR_NAME/temp under the external storage root, created
		// together with its parents when absent.
		File file = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.BASE_DIR_NAME + "/temp");
		// The name is temp_ followed by the current time in milliseconds, so each save gets a new
		// file unless two saves land in the same millisecond.
		String photoName = "temp_" + Calendar.getInstance().getTimeInMillis();
		if (!file.exists())
			file.mkdirs();
		String paths = photoName + "." + "." + "png";
		File file2 = new File(file, paths);
		try
		{
			// Set before the write, so savedPath stays set even if writing throws.
			activity.savedPath = file2.getAbsolutePath();
			// try-with-resources closes the stream even when compress throws; the quality value of
			// 100 does not affect lossless PNG output.
			try (FileOutputStream fos = new FileOutputStream(file2)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
			}
			activity.bitmapSaved = true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			activity.bitmapSaved = false;
		}
		// selectedBitmap is recycled on success and failure alike, and then nulled so later code
		// does not touch a recycled bitmap.
		if (activity.selectedBitmap != null)
		{
			activity.selectedBitmap.recycle();
			activity.selectedBitmap = null;
		}
		return null;
	}

	protected void onSaved(Bitmap bitmap)
	{
		try
		{
			// bitmapSaved was set in the background step. The chained task receives savedPath both
			// in its constructor and as its parameter.
			if (activity.bitmapSaved)
			{
				new FlipImageTask2(activity, activity.savedPath).execute(new String[] { activity.savedPath });
			}
			else
			{
				// Without the chained task, nothing else would close the dialog.
				activity.progressDialog.dismiss();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected Object doInBackground(Object... params)
	{
		return saveImage((String[]) params);
	}

	@Override
	protected void onPostExecute(Object bitmap)
	{
		onSaved((Bitmap) bitmap);
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute()
	{
		// The dialog is stored on the activity so that either onSaved or FlipImageTask2 can
		// dismiss it later.
		activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
		activity.progressDialog.setTitle("Please Wait");
		activity.progressDialog.setMessage("Fliping Photo...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}
}
