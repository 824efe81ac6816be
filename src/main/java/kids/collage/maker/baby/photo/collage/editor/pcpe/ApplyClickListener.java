/*
 * Click handler for a dialog button that removes one item from the activity's canvas, redraws the
 * canvas and closes the dialog.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class ApplyClickListener implements View.OnClickListener {
	final Pcpe_Birtday_ACT_84 activity;
	private final Object item;
	private final Dialog dialog;

	ApplyClickListener(Pcpe_Birtday_ACT_84 act_, Object item,
			Dialog dialog) {
		activity = act_;
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		activity.canvasView.removeItem(item);
		// invalidate follows removeItem so the next draw no longer shows the removed item.
		activity.canvasView.invalidate();
		dialog.dismiss();
	}
}
