/*
 * Closes the dialog and opens Pcpe_Birtday_ACT_56 for the item's path, expecting a result under
 * request code 101, then tells the activity through onEditorLaunched.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener3 implements View.OnClickListener
{
	final Pcpe_Birtday_ACT_85 activity;
	private final Dialog dialog;
	private final Object item;

	OpenEditorClickListener3(Pcpe_Birtday_ACT_85 activity, Dialog dialog, Object item)
	{
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View view)
	{
		dialog.dismiss();
		Intent intent = new Intent(activity, Pcpe_Birtday_ACT_56.class);
		// item must be a TextSticker, or this cast throws ClassCastException.
		intent.putExtra("inputpath", ((TextSticker) item).getPath());
		activity.startActivityForResult(intent, 101);
		activity.onEditorLaunched();
	}
}
