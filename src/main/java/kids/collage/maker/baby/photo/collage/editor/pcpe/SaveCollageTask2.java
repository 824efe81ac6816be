/*
 * Background task that crops fully transparent borders off a collage bitmap and writes it through
 * ImageSaver.save under a timestamped name, then reports the outcome on the UI thread. On success
 * it sets AppState.openMode to 2, opens another screen and calls onImageSaved; on failure it shows
 * a toast. The saved flag carries the result from the worker thread to onPostExecute, and
 * FileNames.fileName is a static field that this task overwrites.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telvivo.maker.ImageSaver;

import java.util.Calendar;

public class SaveCollageTask2 extends AsyncTask<Void, Void, Void> {
    private Bitmap bitmap;
    private Context context;
    private boolean saved;
    /**
     * Width and height are taken from the bitmap in the constructor, before trimming, and these
     * are the values ImageSaver.save receives.
     */
    private int width;
    final Pcpe_Birtday_ACT_82 activity;
    private int height;

    public SaveCollageTask2(Pcpe_Birtday_ACT_82 activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    /**
     * Scans every pixel for values not equal to 0 (fully transparent black) to find the bounding
     * box. For example, non-zero pixels only in x 10..89 and y 5..44 give an 80×40 crop at (10,5).
     * This costs one getPixel call per pixel.
     */
    private Bitmap trimTransparentBorder(Bitmap bitmap) {
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;
        // If no pixel is non-zero, minX stays at the width and maxX at 0. With a width of 100,
        // cropWidth is then 0 − 100 + 1 = −99, so the original bitmap is returned uncropped.
        if (cropWidth > 0 && cropHeight > 0) {
            return Bitmap.createBitmap(bitmap, minX, minY, cropWidth, cropHeight);
        }
        return bitmap;
    }

    @Override // android.os.AsyncTask
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Void saveInBackground(Void... param) {
        // A zero-size bitmap skips saving entirely, leaving saved false, so a failure is reported.
        if (this.width != 0 && this.height != 0) {
            this.bitmap = trimTransparentBorder(this.bitmap);
            // The name is the app name, an underscore and the current time in milliseconds, stored
            // in a static so other code can read the last saved name.
            FileNames.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // The pre-trim width and height are passed even though the bitmap may now be smaller.
            this.saved = ImageSaver.save(this.activity.getApplicationContext(), this.bitmap, this.width, this.height, FileNames.fileName);
        }
        return null;
    }

    protected void showSaveResult(Void result) {
        // The progress dialog belongs to the activity and may be null, so it is only dismissed
        // when present.
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppState.openMode = 2;
            this.context.startActivity(new Intent(this.context, Pcpe_Birtday_ACT_9.class));
            this.activity.onImageSaved();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override // android.os.AsyncTask
    protected Void doInBackground(Void... voidArr) {
        return saveInBackground(voidArr);
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Void paramVoid) {
        showSaveResult(paramVoid);
    }
}
