/*
 * Click handler that closes the dialog and starts Pcpe_Birtday_ACT_28 for a result under request
 * code 105, so the activity receives that result under this code.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenSettingsListener implements View.OnClickListener {

	final Pcpe_Birtday_ACT_81 activity;
	private final Dialog dialog;

	OpenSettingsListener(final Pcpe_Birtday_ACT_81 activity,
			final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v) {
		dialog.dismiss();

		final Intent intent = new Intent(activity, Pcpe_Birtday_ACT_28.class);
		activity.startActivityForResult(intent, 105);
	}
}
