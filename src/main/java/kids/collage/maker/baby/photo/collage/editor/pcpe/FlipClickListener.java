/*
 * Click handler that closes the dialog, loads the item's image at screen size and flips it along
 * Aaadis. It then starts SaveBitmapTask2 to write the flipped copy, and that task in turn starts
 * FlipImageTask.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.telvivo.util.BitmapLoader;

class FlipClickListener implements View.OnClickListener {
	final Pcpe_Birtday_ACT_84 activity;
	private final Dialog dialog;

	private final Object item;

	FlipClickListener(Pcpe_Birtday_ACT_84 act_, Dialog dialog, Object item) {
		activity = act_;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		Point screenSize = activity.screenSize();

		// item must be a TextSticker; the loaded bitmap goes into workingBitmap, which
		// SaveBitmapTask2 recycles after saving.
		activity.workingBitmap = BitmapLoader.loadBitmap(activity, screenSize.x,
				screenSize.y, true, null, ((TextSticker) item)
						.getPath().toString());

		try {
			if (activity.workingBitmap != null) {
				// A null load skips the save, and then no progress dialog is shown.
				new SaveBitmapTask2(activity,Pcpe_Birtday_ACT_84.flipBitmap(activity.workingBitmap,
						FlipAxis.Aaadis)).execute(activity.savedPath);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
