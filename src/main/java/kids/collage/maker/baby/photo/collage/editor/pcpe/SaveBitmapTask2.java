/*
 * Background task that writes the given bitmap as a PNG into a temp folder under external storage.
 * It records the file path and a success flag on the activity and frees the activity's
 * workingBitmap. On success, onPostExecute starts FlipImageTask on the saved path, and that task
 * closes the progress dialog opened here; on failure, the dialog is dismissed here. savedPath,
 * saveSucceeded and workingBitmap are written on the background thread and read on the UI thread.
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

class SaveBitmapTask2 extends AsyncTask<String, Void, Bitmap> {
	final Pcpe_Birtday_ACT_84 activity;
	private final Bitmap bitmap;

	SaveBitmapTask2(Pcpe_Birtday_ACT_84 act_, Bitmap bitmap) {
		activity = act_;
		this.bitmap = bitmap;
	}

	protected Bitmap saveBitmap(String... params) {
	
		File cacheDir = new File(Environment.getExternalStorageDirectory()
				+ "/dcim/" + AppState.BASE_DIR_NAME + "/");
		          File dir = new File(cacheDir.getAbsolutePath() + "/temp");
		          // The current time in milliseconds keeps successive temp names apart.
		          String name =  "temp_" + Calendar.getInstance().getTimeInMillis(); 

		if (!dir.exists()) {
			// mkdirs creates the base folder and temp in one call, and its result is not read.
			dir.mkdirs();
		}

		File imageFile = new File(dir, name + "." + "" + ".png");
		try {
			// savedPath is set before writing, so it holds the new path even if the write then
			// fails.
			activity.savedPath = imageFile.getAbsolutePath();
			try (FileOutputStream fout = new FileOutputStream(imageFile)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
				fout.flush();
			}
			activity.saveSucceeded = true;
		} catch (Exception e) {
			e.printStackTrace();
			activity.saveSucceeded = false;
		}
		
		// workingBitmap is recycled and cleared whether or not the save succeeded.
		if(activity.workingBitmap != null){
			activity.workingBitmap.recycle();
			activity.workingBitmap = null;
		}

		return null;
	}

	protected void onBitmapSaved(Bitmap result) {
	
		try {
			if(activity.saveSucceeded){
				// FlipImageTask does not read the execute argument; it uses the path passed to its
				// constructor.
				new FlipImageTask(activity,activity.savedPath).execute(activity.savedPath);	
			} else {
				activity.progressDialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return saveBitmap(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onBitmapSaved(result);
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
	

		 activity.progressDialog = new ProgressDialog(activity,ProgressDialog.THEME_HOLO_DARK);
		 activity.progressDialog.setTitle("Please Wait");
		 activity.progressDialog.setMessage("Fliping Photo...");
		 activity.progressDialog.setIndeterminate(false);
		 activity.progressDialog.setCancelable(false);
		 activity.progressDialog.show();
	}
}
