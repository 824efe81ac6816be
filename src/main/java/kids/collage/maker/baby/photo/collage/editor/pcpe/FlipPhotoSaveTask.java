/*
 * Writes a bitmap to a timestamped PNG in a temp folder under external storage on a background
 * thread, then passes the saved path on to FlipPhotoTask2. onPreExecute shows a non-cancelable
 * progress dialog and keeps it on the activity. The background step records filePath and saved on
 * the activity and releases tempBitmap. onPostExecute reads saved to either start FlipPhotoTask2
 * or close the dialog.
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

class FlipPhotoSaveTask extends AsyncTask {

    final Pcpe_Birtday_ACT_87 activity;

    private final Bitmap bitmap;

    FlipPhotoSaveTask(Pcpe_Birtday_ACT_87 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    /**
     * Runs on the worker thread. The string arguments are ignored and the result is always null;
     * the outcome reaches the UI side through activity.saved and activity.filePath.
     */
    protected Bitmap saveTempImage(String... strings) {
        File file = new File(Environment.getExternalStorageDirectory()
                + "/dcim/" + AppState.BASE_DIR_NAME + "/temp");
        String filename = "temp_" + Calendar.getInstance().getTimeInMillis();

        if (!file.exists())
            file.mkdirs();

        File file1 = new File(file, filename + "." + ".png");

        try {
            // filePath is set before the write, so it holds a path even when the write fails; only
            // saved tells whether the file is usable.
            activity.filePath = file1.getAbsolutePath();

            try (FileOutputStream fileOutputStream = new FileOutputStream(file1)) {
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            }
            activity.saved = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.saved = false;
        }
        // tempBitmap is recycled and cleared on both the success and the failure path.
        if (activity.tempBitmap != null) {
            activity.tempBitmap.recycle();
            activity.tempBitmap = null;
        }
        return null;
    }

    protected void onFlipSaved(Bitmap bitmap) {
        try {
            // The chain continues only when the file was written, else the dialog closes here; the
            // bitmap argument is always null here.
            if (activity.saved) {
                new FlipPhotoTask2(activity, activity.filePath)
                        .execute(new String[]{activity.filePath});
            } else {
                activity.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object[] o) {
        return saveTempImage((String[]) o);
    }

    @Override
    protected void onPostExecute(Object a) {
        onFlipSaved((Bitmap) a);
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        // The dialog is stored on the activity so that onFlipSaved can dismiss it when the save
        // failed.
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Fliping Photo...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }
}
