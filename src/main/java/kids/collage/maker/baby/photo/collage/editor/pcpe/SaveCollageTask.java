/*
 * Saves the finished collage. The constructor records the bitmap's size, and doInBackground crops
 * away the transparent margin and writes the image through ImageSaver under a name built from the
 * app name and the current time. onSaveFinished then dismisses any progress dialog and either
 * opens Pcpe_Birtday_ACT_9 and finishes editing or shows a failure toast.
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

public class SaveCollageTask extends AsyncTask<Void, Void, Void> {

	final Pcpe_Birtday_ACT_81 activity;

	private Bitmap bitmap;
	private boolean saved;
	private Context context;
	
	private int width, height;

	public SaveCollageTask(final Pcpe_Birtday_ACT_81 activity,
			final Context context, final Bitmap bitmap) {
		this.activity = activity;
		this.context = context;
		// Width and height are taken before any crop, so ImageSaver receives the uncropped size.
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	// Trims the fully transparent border around the drawn content.
	private Bitmap cropToContent(Bitmap bm) {

		int minX = bm.getWidth();
		int maxX = 0;
		int minY = bm.getHeight();
		int maxY = 0;

		// Here y walks the columns and x the rows, matching getPixel(column, row), so minX and
		// maxX track columns while minY and maxY track rows.
		for (int y = 0; y < bm.getWidth(); y++) {
			for (int x = 0; x < bm.getHeight(); x++) {
				if (bm.getPixel(y, x) != Color.TRANSPARENT) {
					if (minY > x) {
						minY = x;
					}
					if (maxY < x) {
						maxY = x;
					}
					if (minX > y) {
						minX = y;
					}
					if (maxX < y) {
						maxX = y;
					}
				}
			}
		}
		// A blank result keeps the bitmap as it is.
		if (maxX - minX + 1 > 0 && maxY - minY + 1 > 0) {

			// For example, content in columns 10..50 and rows 20..80 gives a 41x61 crop starting
			// at (10, 20).
			bm = Bitmap.createBitmap(bm, minX, minY, maxX - minX + 1, maxY - minY + 1);
		}

	
		return bm;
	} 

	@Override
	protected Void doInBackground(final Void... params) {
		// A zero-sized bitmap skips the save, so saved stays false and the failure toast appears.
		if (width != 0 && height != 0) {
			
			bitmap=cropToContent(bitmap);
			// FileNames.fileName is shared static state, so the generated name stays available
			// after this task ends.
			FileNames.fileName = context.getString(R.string.app_name) + "_"
					+ Calendar.getInstance().getTimeInMillis();

			saved = ImageSaver.save(activity.getApplicationContext(), bitmap,
					width, height, FileNames.fileName);
		}
		return null;
	}

	@Override
	protected void onPostExecute(final Void result) {
		onSaveFinished(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	protected void onSaveFinished(final Void output) {

		if (activity.progressDialog != null)
			activity.progressDialog.dismiss();

		if (saved) {

			Toast.makeText(context, "Saving Collage in your Creations",
					Toast.LENGTH_SHORT).show();

			AppState.openMode = 2;
			final Intent intent = new Intent(context, Pcpe_Birtday_ACT_9.class);
			context.startActivity(intent);

			activity.finishEditing();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}

		super.onPostExecute(output);
	}

}
