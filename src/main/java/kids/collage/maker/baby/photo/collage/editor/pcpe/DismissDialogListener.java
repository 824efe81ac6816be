/*
 * Click handler that closes the dialog given to its constructor; a click changes nothing else on
 * the activity.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

	final Pcpe_Birtday_ACT_81 activity;
	private final Dialog dialog;

	DismissDialogListener(final Pcpe_Birtday_ACT_81 activity,
			final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v) {
		dialog.dismiss();
	}
}
