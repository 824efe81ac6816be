/*
 * Click handler that dismisses its dialog; the activity reference is kept, but onClick reads only
 * the dialog.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class DismissClickListener3 implements View.OnClickListener {
	final Pcpe_Birtday_ACT_84 activity;
	private final Dialog dialog;

	DismissClickListener3(Pcpe_Birtday_ACT_84 act_, Dialog dialog) {
		activity = act_;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss(); // Close the dialog
	}
}
