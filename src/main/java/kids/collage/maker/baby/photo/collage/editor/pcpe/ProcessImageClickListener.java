/*
 * Closes the dialog and loads the item's image, scaled to the display size, into
 * activity.selectedBitmap. If loading worked, a flipped copy goes to SaveBitmapTask3, which saves
 * it and then reloads it through FlipImageTask2.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.telvivo.util.BitmapLoader;

class ProcessImageClickListener implements View.OnClickListener
{
	final Pcpe_Birtday_ACT_85 activity;
	private final Dialog dialog;
	private final Object item;

	ProcessImageClickListener(Pcpe_Birtday_ACT_85 activity, Dialog dialog, Object item)
	{
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View view)
	{
		dialog.dismiss();
		Point displaySize = new Point();
		displaySize = activity.getDisplaySize();
		// item must be a TextSticker; a null bitmap result skips the save step.
		activity.selectedBitmap = BitmapLoader.loadBitmap(activity, displaySize.x, displaySize.y, true, null, ((TextSticker) item).getPath().toString());
		try
		{
			if (activity.selectedBitmap != null)
			{
				SaveBitmapTask3 task = new SaveBitmapTask3(activity, Pcpe_Birtday_ACT_85.flipBitmap(activity.selectedBitmap, BitmapMode.Aaadis));
				task.execute(new String[] { activity.savedPath });
			}
		}
		catch (Exception e)
		{
			// Failures from flipping or from starting the task are only logged, and the dialog is
			// already gone at this point.
			e.printStackTrace();
		}
	}
}
