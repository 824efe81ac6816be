/*
 * Click listener for a dialog: it removes the given item from the sticker view, redraws the view,
 * then dismisses the dialog.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class ItemRemoveClickListener implements View.OnClickListener
{
	final Pcpe_Birtday_ACT_85 activity;
	private final Object item;
	private final Dialog dialog;

	ItemRemoveClickListener(Pcpe_Birtday_ACT_85 activity, Object item, Dialog dialog)
	{
		this.activity = activity;
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view)
	{
		activity.stickerView.removeItem(item);
		// The redraw is requested explicitly so that the removed item disappears at once.
		activity.stickerView.invalidate();
		dialog.dismiss();
	}
}
