/*
 * Saves the finished collage in the background and then opens another screen. The constructor
 * records the bitmap and its size, doInBackground trims transparent borders and writes the image
 * through ImageSaver, and onPostExecute hides any progress dialog, reports the result and moves on
 * only if the save succeeded.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telvivo.maker.ImageSaver;

import java.util.Calendar;

public class SaveCollageTask5 extends AsyncTask {
    private Context context;
    private int width;
    /**
     * Set only by the background save; stays false when the size is zero, so the failure toast is
     * shown.
     */
    private boolean saved;
    private Bitmap bitmap;
    private int height;

    public SaveCollageTask5(final Pcpe_Birtday_ACT_87 activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // Width and height are taken before cropping and are what get passed to ImageSaver.
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap cropBitmap(Bitmap bitmap) {
        // Only a pixel value of exactly 0 counts as empty. Example: content spanning x 10..90 and
        // y 20..60 crops at (10,20) to a size of 81x41.
        int maximumX = 0;
        int maximumY = 0;
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int pixel = 0;
        // Visits every pixel column by column, widening the box each time a non-zero pixel is
        // found.
        while (pixel < bitmap.getWidth()) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(pixel, y) != 0) {
                    if (top > y) {
                        top = y;
                    }
                    if (maximumY < y) {
                        maximumY = y;
                    }
                    if (left > pixel) {
                        left = pixel;
                    }
                    if (maximumX < pixel) {
                        maximumX = pixel;
                    }
                }
            }
            pixel++;
        }
        // pixel is reused here to hold the cropped width.
        pixel = maximumX - left + 1;
        maximumY = maximumY - top + 1;
        // With no non-zero pixel, left stays at the full width and maximumX at 0; for a
        // 100-pixel-wide image that gives 0 - 100 + 1 = -99, so the uncropped bitmap is returned.
        if (pixel <= 0 || maximumY <= 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, pixel, maximumY);
    }

    protected Void saveCollage(Void[] params) {
        // A zero dimension skips cropping and saving entirely.
        if(width != 0 && height != 0){
            bitmap = cropBitmap(bitmap);
            // The name is the app name plus the current time in milliseconds, kept in the static
            // FileNames.fileName for other screens.
            FileNames.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = ImageSaver.save(activity.getApplicationContext(), bitmap, width, height, FileNames.fileName);
        }
        return null;
    }

    protected void showSaveResult(Void result) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // openMode is set before the next activity starts so it is in place when that screen
            // opens.
            AppState.openMode = 2;
            Intent intent = new Intent(context, Pcpe_Birtday_ACT_9.class);
            context.startActivity(intent);
            // The editor is closed only after the next screen has been started.
            activity.closeEditor();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return saveCollage((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showSaveResult((Void) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    final Pcpe_Birtday_ACT_87 activity;
}
