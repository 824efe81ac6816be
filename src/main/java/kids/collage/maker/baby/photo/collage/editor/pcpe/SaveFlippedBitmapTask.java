/*
 * Writes the flipped bitmap to a time-stamped PNG in a temp folder under external storage while a
 * progress dialog shows. It records the path and the outcome in the activity's tempFilePath and
 * saved fields and releases the activity's source bitmap. On success it hands the file to
 * FlipPictureTask for reloading.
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

class SaveFlippedBitmapTask extends
		AsyncTask<String, Void, Bitmap> {

	final Pcpe_Birtday_ACT_81 activity;
	private final Bitmap bitmap;

	SaveFlippedBitmapTask(final Pcpe_Birtday_ACT_81 activity,
			final Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	protected Bitmap doInBackground(final String... params) {

		// The execute parameters are ignored; the target folder is built here and created when it
		// is missing.
		final File rotfile = new File(Environment
				.getExternalStorageDirectory() + "/dcim/"
				+ AppState.BASE_DIR_NAME + "/temp");

		String propose_name = "temp";

		// The millisecond timestamp gives each call its own file name, unless two calls run in the
		// same millisecond.
		propose_name = propose_name + "_"
				+ Calendar.getInstance().getTimeInMillis();
		if (!rotfile.exists()) {
			rotfile.mkdirs();
		}

		String imagefilename = ".";
		final String outputFileName = propose_name + imagefilename + ".png";

		final File outfile = new File(rotfile, outputFileName);
		try {
			// tempFilePath is set before the write, so it holds the new path even when writing
			// fails.
			activity.tempFilePath = outfile.getAbsolutePath();
			try (FileOutputStream stream = new FileOutputStream(outfile)) {

				// PNG is lossless, so the quality value 100 has no effect on the output.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
				stream.flush();
			}
			activity.saved = true;
		} catch (final Exception e) {
			e.printStackTrace();
			activity.saved = false;
		}

		// The source bitmap loaded by FlipAndSaveListener is recycled on the background thread
		// whether or not the save worked, and the field is cleared.
		if (activity.bitmap != null) {
			activity.bitmap.recycle();
			activity.bitmap = null;
		}

		return null;
	}
	 
	@Override
	protected void onPostExecute(final Bitmap output) {
		onSaveCompleted(output);
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {

		activity.progressDialog = new ProgressDialog(activity,
				ProgressDialog.THEME_HOLO_DARK);

		activity.progressDialog.setTitle("Please Wait");
		activity.progressDialog.setMessage("Fliping Photo...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}

	/**
	 * The reload starts only when the file was written, and FlipPictureTask then dismisses the
	 * progress dialog shown here; after a failed write it is dismissed here.
	 */
	protected void onSaveCompleted(final Bitmap output) {
		try {
			if (activity.saved) {
				new FlipPictureTask(activity, activity.tempFilePath)
						.execute(activity.tempFilePath);
			} else {
				activity.progressDialog.dismiss();
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}

	}

}
