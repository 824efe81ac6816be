/*
 * Middle step of the flip chain that FlipImageClickListener starts. onPreExecute shows a
 * non-cancelable "Fliping Photo..." dialog on the activity. saveBitmap writes the flipped bitmap
 * as PNG to a temp folder under the external dcim directory for AppState.BASE_DIR_NAME, records
 * the path in activity.tempPath and the outcome in tempSaved, and releases loadedBitmap.
 * startFlipTask then starts LoadFileTask on that path, and LoadFileTask dismisses the same dialog
 * when it ends.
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

class SaveBitmapTask4 extends AsyncTask {
    final Pcpe_Birtday_ACT_86 activity;
    private final Bitmap bitmap;

	SaveBitmapTask4(Pcpe_Birtday_ACT_86 activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}
		
    /**
     * The urls argument is not read. The target file name is built here from the current time in
     * milliseconds, so each run writes a new file.
     */
    protected Bitmap saveBitmap(String... urls) {
        File root = new File((new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory()))).append("/dcim/").append(AppState.BASE_DIR_NAME).append("/temp").toString());
        String s = (new StringBuilder("temp_")).append(Calendar.getInstance().getTimeInMillis()).toString();
        if(!root.exists())
            root.mkdirs();
        File full_path = new File(root, (new StringBuilder(String.valueOf(s))).append(".").append(".png").toString());
        try {
            // tempPath is set before the write, so it names this file even when compress or the
            // stream fails; tempSaved is what tells success from failure.
            activity.tempPath = full_path.getAbsolutePath();
            try (FileOutputStream fileoutputstream = new FileOutputStream(full_path)) {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fileoutputstream);
                fileoutputstream.flush();
            }
            activity.tempSaved=true;
        } catch(Exception exception) {
            exception.printStackTrace();
            activity.tempSaved=false;
        }
        // The loaded source bitmap is released after the write, whether the write worked or
        // failed.
        if(activity.loadedBitmap!=null)
        {
            activity.loadedBitmap.recycle();
            activity.loadedBitmap=null;
        }
        // This always returns null, so only activity.tempPath and tempSaved carry the result onward.
        return null;
    }

    protected void startFlipTask(Bitmap bitmap1) {
        try {
            // The reload runs only when the file was written; else the dialog is dismissed.
            if(activity.tempSaved) {
                new LoadFileTask(activity, activity.tempPath).execute(new String[] {
                    activity.tempPath
                });
            } else {
                activity.progressDialog.dismiss();
            }
        } catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    protected Object doInBackground(Object aobj[]) {
        return  saveBitmap((String[]) aobj);
    }

    protected void onPostExecute(Object obj) {
        startFlipTask((Bitmap)obj);
    }

    @SuppressLint("InlinedApi")
	protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Fliping Photo...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }


}
