package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Writes the bitmap as a PNG to a temp folder on external storage, then starts FlipPhotoTask on
 * the saved path.
 */
class SaveBitmapTask extends AsyncTask<String, String, Bitmap> {
    private final Bitmap bitmap;
    final Pcpe_Birtday_ACT_83 activity;

    SaveBitmapTask(Pcpe_Birtday_ACT_83 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    protected Bitmap saveToFile(String... strings) {
        // The folder is "/dcim/" plus BASE_DIR_NAME plus "/temp" under external storage, and it is
        // created if missing.
        File sdcard = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.BASE_DIR_NAME + "/temp");
        String uniqueId = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!sdcard.exists()) {
            sdcard.mkdirs();
        }
        File pictureFile = new File(sdcard, uniqueId + "." + ".png");
        try {
            // The path is recorded before writing, so it is set even when the write throws.
            // tempSaved records which outcome happened.
            this.activity.tempImagePath = pictureFile.getAbsolutePath();
            try (FileOutputStream out = new FileOutputStream(pictureFile)) {
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
            this.activity.tempSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.tempSaved = false;
        }
        // loadedBitmap is recycled and cleared after either outcome, so it must not be used once
        // this task has run.
        if (this.activity.loadedBitmap != null) {
            this.activity.loadedBitmap.recycle();
            this.activity.loadedBitmap = null;
        }
        return null;
    }

    /**
     * Runs on the UI thread. It starts the flip only when the file was written, else it dismisses
     * the dialog, and any exception from starting it is logged.
     */
    protected void openSavedPhoto(Bitmap result) {
        try {
            if (this.activity.tempSaved) {
                new FlipPhotoTask(this.activity, this.activity.tempImagePath).execute(this.activity.tempImagePath);
            } else {
                this.activity.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // android.os.AsyncTask
    protected Bitmap doInBackground(String... objects) {
        return saveToFile(objects);
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Bitmap result) {
        openSavedPhoto(result);
    }

    @SuppressLint({"InlinedApi"})
    @Override // android.os.AsyncTask
    protected void onPreExecute() {
        // The dialog cannot be cancelled, so the user
        // waits for the work to finish.
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Fliping Photo...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }
}
