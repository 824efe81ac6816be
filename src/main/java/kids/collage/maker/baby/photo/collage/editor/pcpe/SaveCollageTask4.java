/*
 * Saves the finished collage bitmap and, when the save works, moves on to Pcpe_Birtday_ACT_9.
 * doInBackground crops off fully transparent borders, builds a file name from app_name plus the
 * current time in milliseconds, stores it in FileNames.fileName and passes it to ImageSaver.save.
 * onPostExecute dismisses any progress dialog on the activity and shows a success or failure toast
 * according to the saved flag.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telvivo.maker.ImageSaver;

import java.util.Calendar;

public class SaveCollageTask4 extends AsyncTask<Void, Void, Void> {
	final Pcpe_Birtday_ACT_86 activity;
    private Context context;
    private Bitmap bitmap;
    private int width;
    private int height;
    /**
     * This stays false unless ImageSaver.save ran and returned true, so a zero-size bitmap reports
     * failure.
     */
    private boolean saved;

    
    public SaveCollageTask4(Pcpe_Birtday_ACT_86 activity, Context context, Bitmap bmp) {
    	this.activity = activity;
        this.context = context;
        width = bmp.getWidth();
        height = bmp.getHeight();
        bitmap = bmp;
    }

	/**
	 * Finds the smallest box that holds every pixel not equal to Color.TRANSPARENT (0). Example: a
	 * 4x3 bitmap with content only at (1,1) and (2,1) gives left 1, right 2, top 1 and bottom 1,
	 * which is a 2x1 crop starting at (1,1).
	 */
	private Bitmap cropToContent(Bitmap bmp) {
		int bmpWidth = bmp.getWidth();
        int bmpHeight = bmp.getHeight();
        int left = bmpWidth, right = 0, top = bmpHeight, bottom = 0;

        for (int x = 0; x < bmp.getWidth(); x++) {
        	for (int y = 0; y < bmp.getHeight(); y++) {
        		if (bmp.getPixel(x, y) != android.graphics.Color.TRANSPARENT) {
        			if (top > y)
        				top = y;
        			if (bottom < y)
        				bottom = y;

        			if (left > x)
        				left = x;
        			if (right < x)
        				right = x;
        		}
        	}
        }
        int cropWidth = right - left + 1;
        int cropHeight = bottom - top + 1;

        // Zero width or height returns the original bitmap. This covers a fully transparent bitmap.
        if (cropWidth > 0 && cropHeight > 0) {
        	Bitmap cropped = Bitmap.createBitmap(bmp, left, top, cropWidth, cropHeight);
        	return cropped;
        } else {
        	return bmp;
        }
	}
    
    @Override
    protected Void doInBackground(Void... params) {
        if (width != 0 && height != 0) {
            // save collage
            bitmap = cropToContent(bitmap);
            FileNames.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // width and height are the size before cropping, read in the constructor, so they can
            // differ from the cropped bitmap's own size.
            saved = ImageSaver.save(activity.getApplicationContext(), bitmap, width, height, FileNames.fileName);
            }
        return null;
    }

    protected void onPostExecute(Void result) {
        if(activity.progressDialog!=null)
            activity.progressDialog.dismiss();
    	if (saved) {
    		Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // openMode is set before Pcpe_Birtday_ACT_9 is started.
            AppState.openMode=2;
            Intent intent = new Intent(context, Pcpe_Birtday_ACT_9.class);
            context.startActivity(intent);
            activity.onLeaveEditor();
    	}
    	else
    		Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
    	super.onPostExecute(result);
	}

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    	
    }
}
