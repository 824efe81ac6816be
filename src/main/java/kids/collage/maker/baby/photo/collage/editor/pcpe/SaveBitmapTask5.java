/*
 * First stage of the flip chain. On a worker thread it writes the given bitmap as a PNG into a
 * temp folder on external storage, records the path and the outcome in activity.savedPath and
 * activity.saved, and releases activity.bitmap. startFlip then starts FlipImageTask3 when the save
 * worked, leaving the "Fliping Photo..." dialog open for it to close. Otherwise startFlip closes
 * the dialog itself.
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

class SaveBitmapTask5 extends AsyncTask<String, Integer, Bitmap> {

    final Pcpe_Birtday_ACT_88 activity;
    private final Bitmap bitmap;

    SaveBitmapTask5(Pcpe_Birtday_ACT_88 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }
    protected Bitmap saveBitmap(String... paramArrayOfString) {

        // The folder is dcim/BASE_DIR_NAME/temp under the external storage root, and mkdirs
        // creates any missing parent folders.
        File savedDir= new File(Environment.getExternalStorageDirectory() + "/dcim/"+AppState.BASE_DIR_NAME+"/temp");
        // The current time in milliseconds keeps the names of files saved at different moments
        // apart.
        String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if(!savedDir.exists())
            savedDir.mkdirs();

        File file = new File(savedDir, fileName + "." + "" + "." + "png");	// File the bitmap is written to

        try {
            // savedPath is set before the write, so it holds the path even when the write then
            // fails. Only saved tells whether the file was written.
            activity.savedPath = file.getAbsolutePath();
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

                outputStream.flush();
            }

            activity.saved = true;
        } catch (Exception e) {

            e.printStackTrace();
            activity.saved = false;
        }


        // activity.bitmap is recycled and cleared whether or not the save worked, and this happens
        // on the worker thread.
        if (activity.bitmap != null) {
            activity.bitmap.recycle();
            activity.bitmap = null;
        }

        return null;
    }

    /**
     * Runs on the UI thread. The result is always null, and only saved decides whether the
     * flip stage starts; otherwise the dialog is dismissed.
     */
    protected void startFlip(Bitmap result) {

        try {
            if(activity.saved)
            {
                FlipImageTask3 flipImage = new FlipImageTask3(activity, activity.savedPath);
                // savedPath is also passed as the execute argument, but FlipImageTask3 uses the
                // path from its constructor.
                flipImage.execute(activity.savedPath);

            }
            else
                activity.progressDialog.dismiss();

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @SuppressWarnings("unused")
    @Override
    protected Bitmap doInBackground(String... params) {
        return saveBitmap(params);

    }

    @Override
    protected void onPostExecute(Bitmap backgroundBitmap) {

        startFlip(backgroundBitmap);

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
