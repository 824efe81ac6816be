/*
 * Saves the finished collage bitmap as an image file and then moves to another screen. The
 * constructor records the bitmap and its size. On the worker thread the bitmap is cropped to its
 * non-transparent content, a file name is built from the app name and the current time, and
 * ImageSaver writes the file. onPostExecute reports the outcome, and only on success starts
 * Pcpe_Birtday_ACT_9 and leaves the current screen.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telvivo.maker.ImageSaver;

import java.util.Calendar;

public class SavePhotoTask2 extends AsyncTask<Void, Void, Void> {
	final Pcpe_Birtday_ACT_83 activity;

    /** The context. */
    private Context context;

    /** The bitmap to save. */
    private Bitmap bitmap;

    /** The width. */
    private int width;

    /** The height. */
    private int height;

    /** saved successfully? */
    private boolean saved;

    /**
     * Instantiates a new save photo task.
     * 
     * @param pActivity parent
     * @param context the context
     * @param cBitmap the c bitmap
     */
    public SavePhotoTask2(final Pcpe_Birtday_ACT_83 pActivity, final Context context, final Bitmap cBitmap) {
    	this.activity = pActivity;
        this.context = context;
        // These are the sizes of the uncropped bitmap; doInBackground passes them to ImageSaver
        // even after cropping.
        this.width = cBitmap.getWidth();
        this.height = cBitmap.getHeight();
        bitmap = cBitmap;
    }

    /**
     * Crop the image to the visible content.
     * 
     * @param bmp the bmp
     * @return the bitmap
     */
    private Bitmap cropToContent(final Bitmap bmp) {
        // A pixel counts as content when its ARGB value differs from Color.TRANSPARENT, which is
        // 0. Each of the four passes below reads pixels one by one with getPixel, so the cost
        // grows with the full bitmap area.
        int x = 0;
        int y = 0;
        int leftmost = bmp.getWidth();
        int topmost = bmp.getHeight();
        int rightmost = 0;
        int bottommost = 0;

        // Leftmost
        for (y = 0; y < bmp.getHeight(); y++) {
            for (x = 0; x < bmp.getWidth(); x++) {
                if (bmp.getPixel(x, y) != Color.TRANSPARENT) {
                    if (leftmost > x) {
                        leftmost = x;
                    }
                }
            }
        }

        // Topmost
        for (x = 0; x < bmp.getWidth(); x++) {
            for (y = 0; y < bmp.getHeight(); y++) {
                if (bmp.getPixel(x, y) != Color.TRANSPARENT) {
                    if (topmost > y) {
                        topmost = y;
                    }
                }
            }
        }

        // Rightmost
        for (y = 0; y < bmp.getHeight(); y++) {
            // This pass and the bottommost one scan from the far edge inward and stop one short of
            // the leftmost column or topmost row already found.
            for (x = bmp.getWidth() - 1; x > leftmost; x--) {
                if (bmp.getPixel(x, y) != Color.TRANSPARENT) {
                    if (rightmost < x) {
                        rightmost = x;
                    }
                }
            }
        }

        // Bottommost
        for (x = 0; x < bmp.getWidth(); x++) {
            for (y = bmp.getHeight() - 1; y > topmost; y--) {
                if (bmp.getPixel(x, y) != Color.TRANSPARENT) {
                    if (bottommost < y) {
                        bottommost = y;
                    }
                }
            }
        }

        // Example: content in columns 10..19 and rows 30..39 gives a 10x10 crop starting at (10,
        // 30). A fully transparent bitmap gives non-positive sizes and is returned uncropped.
        final int cropWidth = rightmost - leftmost + 1;
        final int cropHeight = bottommost - topmost + 1;

        if ((cropWidth > 0) && (cropHeight > 0)) {
            return Bitmap.createBitmap(bmp, leftmost, topmost, cropWidth, cropHeight);
        } else {
            return bmp;
        }
    }

    @Override
    protected Void doInBackground(final Void... params) {
        boolean success = false;
        // A zero width or height skips cropping and saving, leaving saved false so the failure
        // toast shows.
        if (width != 0 && height != 0) {

            bitmap = cropToContent(bitmap);
            // The name is stored in the static FileNames.fileName, so it stays readable after this
            // task ends.
            FileNames.fileName = context.getString(R.string.app_name) + "_"
                + Calendar.getInstance().getTimeInMillis();
    
            success =
                ImageSaver.save(activity.getApplicationContext(), bitmap, width, height, FileNames.fileName);
        }

        saved = success;
        return null;
    }

    @Override
    protected void onPostExecute(final Void result) {

        // This task never creates progressDialog; it dismisses whatever dialog the activity holds,
        // if any.
        if (activity.progressDialog != null)
            activity.progressDialog.dismiss();

        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT)
                .show();
            AppState.openMode = 2;
            final Intent in1 = new Intent(context, Pcpe_Birtday_ACT_9.class);
            context.startActivity(in1);
            // leaveScreen runs only on success; on failure the user stays on this screen.
            activity.leaveScreen();

        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT)
                .show();
        }

        super.onPostExecute(result);

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

}
