/*
 * Click handler that dismisses its dialog and starts Pcpe_Birtday_ACT_28 for a result.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenActivityClickListener implements View.OnClickListener {
	final Pcpe_Birtday_ACT_84 activity;
	private final Dialog dialog;

	OpenActivityClickListener(Pcpe_Birtday_ACT_84 act_, Dialog dialog) {
		activity = act_;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		// Request code 105 is what lets the activity's onActivityResult tell this result apart.
		activity.startActivityForResult(new Intent(activity, Pcpe_Birtday_ACT_28.class),
				105);
	}
}
