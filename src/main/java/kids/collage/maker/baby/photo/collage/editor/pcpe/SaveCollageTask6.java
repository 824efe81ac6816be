/*
 * Saves a finished collage bitmap. In the background it crops off the fully transparent border and
 * writes the image through ImageSaver, under a name kept in FileNames.fileName. Afterwards it
 * closes any open activity.progressDialog. On success it sets AppState.openMode to 2, opens
 * Pcpe_Birtday_ACT_9 and calls onLeaving, and on failure it shows a toast. The task shows no
 * dialog of its own.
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

public class SaveCollageTask6 extends AsyncTask<Void, Integer, Void> {
	
	final Pcpe_Birtday_ACT_88 activity;
	private boolean saved;
	private Context context;
	private int width, height;
	private Bitmap bitmap;

	public SaveCollageTask6(Pcpe_Birtday_ACT_88 activity, Context context, Bitmap bitmap) {
		this.activity = activity;
		this.context = context;
		// Width and height are read once, from the uncropped bitmap. ImageSaver later receives
		// these original values even when cropTransparent returns a smaller bitmap.
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap = bitmap;

	}

	@Override
	protected Void doInBackground(Void... params) {

		// A bitmap with zero width or height skips saving. saved then stays false, so
		// onPostExecute shows the failure toast.
		if(width != 0 && height != 0)
		{
            bitmap = cropTransparent(bitmap);
			// The name is app_name followed by an underscore and the current millis. It is kept in
			// FileNames.fileName for later use.
			FileNames.fileName = context.getString(R.string.app_name)+"_"+Calendar.getInstance().getTimeInMillis();
			saved = ImageSaver.save(activity.getApplicationContext(), bitmap, width, height, FileNames.fileName);
		}
		return null;
	}
	
	@Override
	protected void onPostExecute(Void r) {
		
		// A dialog is dismissed only if earlier code created one, since this task never does.
		if(activity.progressDialog != null)
			activity.progressDialog.dismiss();
		
		if(saved)
		{				
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			AppState.openMode = 2;
			Intent newintent = new Intent(context, Pcpe_Birtday_ACT_9.class);
			context.startActivity(newintent);
			activity.onLeaving();
		}
		else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		
		super.onPostExecute(r);
	}
	
	@Override
	protected void onPreExecute() {
		
		super.onPreExecute();
	}

	/**
	 * Finds the box around pixels not equal to Color.TRANSPARENT. Pixels found between x 10 and 90
	 * and y 20 and 60 give an 81x41 crop at (10,20). A fully transparent image is returned uncropped.
	 */
	private Bitmap cropTransparent(Bitmap sourceBitmap)
	{
		int minX = sourceBitmap.getWidth();
		int minY = sourceBitmap.getHeight();
		int maxX = 0;
		int maxY = 0;
		for(int x = 0; x < sourceBitmap.getWidth(); x++)
		{
			for(int y = 0; y < sourceBitmap.getHeight(); y++)
			{
				// Only an exact Color.TRANSPARENT pixel, value 0, counts as empty, so partly
				// transparent pixels keep their place inside the box.
				if(sourceBitmap.getPixel(x, y) != Color.TRANSPARENT)
				{
					if(minY > y)
						minY = y;
					if(maxY < y)
						maxY = y;
					if(minX > x)
						minX = x;
					if(maxX < x)
						maxX = x;
				}
			}	
		}
		// For a fully transparent image, min stays at the size and max at 0. For example, a width
		// of 50 gives w = 0 - 50 + 1 = -49, so the crop is skipped.
		int w = maxX - minX + 1;
		int h = maxY - minY + 1;
		if(w > 0 && h > 0)
			sourceBitmap = Bitmap.createBitmap(sourceBitmap, minX, minY,w, h);

		return sourceBitmap;
	}

}
