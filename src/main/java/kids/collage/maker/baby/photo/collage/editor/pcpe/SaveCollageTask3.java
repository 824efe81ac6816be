/*
 * Background task that crops the finished collage to its non-transparent area and saves it through
 * ImageSaver under a timestamped name. On success it opens Pcpe_Birtday_ACT_9 and closes the
 * editor. width and height come from the uncropped bitmap in the constructor and are passed to
 * ImageSaver along with the cropped one. The name is written to the static FileNames.fileName.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telvivo.maker.ImageSaver;

import java.util.Calendar;

public class SaveCollageTask3 extends AsyncTask<Void, Void, Void> {

	  private Bitmap bitmap;
	  final Pcpe_Birtday_ACT_84 activity;
	  private boolean saved;
	  private int width;
	  private int height;
	  private Context context;

	  public SaveCollageTask3(Pcpe_Birtday_ACT_84 act_, Context context, Bitmap bitmap) {
		  activity=act_;
	    this.context = context;
	    this.width = bitmap.getWidth();
	    this.height = bitmap.getHeight();
	    this.bitmap = bitmap;
	  }

	  // Crops the bitmap to the bounds of its non-transparent pixels.
	  private Bitmap trimTransparent(Bitmap bmp) {
	    int smallX = bmp.getWidth();
	    int smallY = bmp.getHeight();
	    int largeX = 0;
	    int largeY = 0;

	    // A pixel counts when its ARGB value is not 0. For example, a 100x100 bitmap with set
	    // pixels only at (10,20) and (30,40) is cropped from (10,20) to 21x21.
	    for (int i = 0; i < bmp.getWidth(); ++i) {
	      for (int j = 0; j < bmp.getHeight(); ++j) {
	        if (bmp.getPixel(i, j) != 0) {
	          if (smallY > j) {
	            smallY = j;
	          }

	          largeY = largeY < j ? j : largeY;

	          if (smallX > i) {
	            smallX = i;
	          }

	          if (largeX < i) {
	            largeX = i;
	          }
	        }
	      }
	    }

	    // With no set pixels, largeX stays 0 and smallX stays the width, so trimmedWidth is at
	    // most 0 and the original bitmap is returned.
	    int trimmedWidth = largeX - smallX + 1;
	    int trimmedHeight = largeY - smallY + 1;
	    return trimmedWidth > 0 && trimmedHeight > 0
	        ? Bitmap.createBitmap(bmp, smallX, smallY, trimmedWidth, trimmedHeight)
	        : bmp;
	  }

	  @Override
	  protected Void doInBackground(Void... params) {

	    // A zero width or height skips the save, leaving saved false so onPostExecute shows the
	    // failure toast.
	    if (width != 0 && height != 0) {

	      bitmap = trimTransparent(bitmap);
	      FileNames.fileName = context.getString(R.string.app_name) + "_"
	       + Calendar.getInstance().getTimeInMillis();

	      saved = ImageSaver.save(
	          activity.getApplicationContext(),
	          bitmap, width, height, FileNames.fileName);

	    }
	    return null;
	  }

	  @Override
	  protected void onPostExecute(Void result) {

	      // progressDialog may be null, since this task never opens one itself.
	      if(activity.progressDialog != null){
	    	  activity.progressDialog.dismiss();
	      }

	    if (saved) {
	      Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT)
	          .show();


	      // openMode 2 is set in the shared AppState before the next activity is started.
	      AppState.openMode = 2;
	      Intent intent = new Intent(context, Pcpe_Birtday_ACT_9.class);
	      context.startActivity(intent);

	      activity.closeEditor();
	    } else {
	      Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
	    }
	    super.onPostExecute(result);
	  }

	  @Override
	  protected void onPreExecute() {
	 
	    super.onPreExecute();
	  }

	}
