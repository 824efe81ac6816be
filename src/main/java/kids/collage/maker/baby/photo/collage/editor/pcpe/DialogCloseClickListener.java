/*
 * Click listener that only dismisses the dialog it was built with; the activity reference is
 * stored but not read here.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class DialogCloseClickListener implements View.OnClickListener
{
	final Pcpe_Birtday_ACT_85 activity;
	private final Dialog dialog;

	DialogCloseClickListener(Pcpe_Birtday_ACT_85 activity, Dialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view)
	{
		dialog.dismiss();
	}
}
