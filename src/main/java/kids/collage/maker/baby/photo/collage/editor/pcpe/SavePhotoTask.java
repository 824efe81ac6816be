/*
 * Background task that writes a flipped bitmap as a PNG into a temp folder on external storage and
 * records its path in the activity's tempPath. On success it chains ReloadPhotoTask to put the
 * file back into the selected item. The activity's saved flag carries the outcome from the worker
 * thread to onPostExecute, which either chains the reload or closes the dialog.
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

class SavePhotoTask extends AsyncTask {
    private final  Bitmap bitmap;
    final Pcpe_Birtday_ACT_82 activity;

    SavePhotoTask( Pcpe_Birtday_ACT_82 activity,  Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    protected Bitmap saveBitmapToFile(String... f_url) {
        // The folder sits under dcim in the external storage root, named by
        // AppState.BASE_DIR_NAME. mkdirs creates any missing parents.
        File direct = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.BASE_DIR_NAME + "/temp");
        // The current time in milliseconds gives each temp file its own name across saves made at
        // different times.
        String fname =  "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!direct.exists()) {
            direct.mkdirs();
        }

        File file = new File(direct, fname + "." + ".png");
        // tempPath is set before writing, so it holds the new path even when the write fails.
        this.activity.tempPath = file.getAbsolutePath();
        try {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 does not change the output.
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
            // saved is set only after the stream has been flushed and closed without error.
            this.activity.saved = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.saved = false;
        }
        // The source bitmap loaded by ApplyFlipClickListener is recycled here whether or not the
        // save worked. The bitmap being written was made from it before this task started.
        if (this.activity.sourceBitmap != null) {// recycle the source bitmap
            this.activity.sourceBitmap.recycle();
            this.activity.sourceBitmap = null;
        }
        return null;
    }

    /**
     * Runs on the UI thread. The progress dialog opened in onPreExecute stays up until
     * ReloadPhotoTask dismisses it, or is dismissed here when the write failed.
     */
    protected void onPhotoSaved(Bitmap bmp) {
        try {
            if (this.activity.saved) {
                new ReloadPhotoTask(this.activity, this.activity.tempPath).execute(new String[]{this.activity.tempPath});
            } else {
                this.activity.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected Object doInBackground(Object... params) {
        return saveBitmapToFile((String[]) params);
    }

    protected void onPostExecute(Object result) {
        onPhotoSaved((Bitmap) result);
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        // The dialog is stored on the activity so that ReloadPhotoTask, or onPhotoSaved on
        // failure, can dismiss it.
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Fliping Photo...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }
}
