/*
 * Saves a finished bitmap for Pcpe_Birtday_ACT_85. On a worker thread it trims the empty borders,
 * names the file from the app name and the current time in milliseconds, and passes it to
 * ImageSaver.save. On the UI thread it then dismisses the activity's progress dialog and reports
 * the outcome. On success it sets AppState.openMode, opens Pcpe_Birtday_ACT_9 and calls
 * onSaveCompleted; on failure only a toast is shown.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telvivo.maker.ImageSaver;

import java.util.Calendar;

public class SavePhotoTask3 extends AsyncTask {
    final Pcpe_Birtday_ACT_85 activity;
    /**
     * Set only in saveCreation; it stays false when the width or height is zero, which leads to
     * the failure toast.
     */
    private boolean saved;
    private int width;
    private int height;
    private Bitmap bitmap;
    private Context context;

    public SavePhotoTask3(Pcpe_Birtday_ACT_85 activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // The width and height of the uncropped bitmap are recorded here and are still passed to
        // ImageSaver.save after cropping.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap cropToContent(Bitmap source) {
        // Min starts at the far edges and max starts at 0, so the first non-empty pixel sets both.
        int minX = source.getWidth();
        int minY = source.getHeight();
        int maxX = 0;
        int maxY = 0;
        for (int x = 0; x < source.getWidth(); ++x) {
            int columnMinX = minX;
            int columnMaxX = maxX;

            for (int y = 0; y < source.getHeight(); ++y) {
                // Only the pixel value 0 counts as empty; a pixel with zero alpha but non-zero
                // colour bits is kept as content.
                if (source.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }

                    if (maxY < y) {
                        maxY = y;
                    }

                    if (columnMinX > x) {
                        columnMinX = x;
                    }

                    if (columnMaxX < x) {
                        columnMaxX = x;
                    }
                }
            }

            // Each column's results carry into the next, so minX and maxX end as the outermost
            // columns that hold content.
            maxX = columnMaxX;
            minX = columnMinX;
        }

        // Example: content only in columns 3..7 and rows 2..4 gives a 5x3 crop at (3,2). A bitmap
        // with no content leaves minX at the width and maxX at 0, so the width is not positive and
        // the source is returned unchanged.
        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;
        return cropWidth > 0 && cropHeight > 0 ? Bitmap.createBitmap(source, minX, minY, cropWidth, cropHeight) : source;
    }

    protected Void saveCreation(Void... params) {
        if (this.width != 0 && this.height != 0) {
            this.bitmap = this.cropToContent(this.bitmap);
            // FileNames.fileName is static, so the name of the most recent save stays there for
            // other code to read.
            FileNames.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = ImageSaver.save(activity.getApplicationContext(), this.bitmap, this.width, this.height, FileNames.fileName);
        }

        return null;
    }

    protected void onSaveFinished(Void result) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }

        Intent intent;
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // AppState.openMode is set before Pcpe_Birtday_ACT_9 is started.
            AppState.openMode = 2;
            intent = new Intent(this.context, Pcpe_Birtday_ACT_9.class);
            this.context.startActivity(intent);
            activity.onSaveCompleted();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }

        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return this.saveCreation((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        this.onSaveFinished((Void) result);
    }
}
