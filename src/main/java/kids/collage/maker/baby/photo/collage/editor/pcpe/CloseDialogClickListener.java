/*
 * Click handler that only dismisses the dialog it was given; onClick never reads the stored
 * activity reference.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_84 activity;
	private final Dialog dialog;

	CloseDialogClickListener(Pcpe_Birtday_ACT_84 act_, Dialog dialog) {
		activity = act_;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
