/*
 * Click handler that closes the dialog and loads the image behind the given sticker at screen
 * size. It then starts SaveFlippedBitmapTask with a flipped copy, and that task writes the copy to
 * a temp file and reloads it.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.telvivo.util.BitmapLoader;

class FlipAndSaveListener implements View.OnClickListener {

	final Pcpe_Birtday_ACT_81 activity;
	private final Dialog dialog;
	private final Object item;

	FlipAndSaveListener(final Pcpe_Birtday_ACT_81 activity,
			final Dialog dialog, final Object item) {
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(final View v) {

		dialog.dismiss();

		Point screenPoint = new Point();
		screenPoint = activity.getScreenPoint();

		// item must be a TextSticker, or the cast throws; its path is loaded using the screen
		// point's x and y.
		activity.bitmap = BitmapLoader.loadBitmap(activity,
				screenPoint.x, screenPoint.y, true, null, ((TextSticker) item)
						.getPath().toString());
		try {
			// When the load returns null, no task starts and no progress dialog appears.
			if (activity.bitmap != null) {
				new SaveFlippedBitmapTask(activity, Pcpe_Birtday_ACT_81.flipBitmap(activity.bitmap, FlipMode.Aaadis))
						.execute(activity.tempFilePath);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}

	}

}
