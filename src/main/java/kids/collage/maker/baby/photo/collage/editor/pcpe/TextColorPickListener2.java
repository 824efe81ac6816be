/*
 * Applies the color chosen in an AmbilWarna picker to the text input's text, and cancelling leaves
 * the text unchanged. Nothing is stored on the activity, so the color lives only in the view.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final Pcpe_Birtday_ACT_85 activity;

	TextColorPickListener2(Pcpe_Birtday_ACT_85 activity)
	{
		this.activity = activity;
	}

	// Picker cancelled
	public void onCancel(AmbilWarnaDialog dialog)
	{
	}

	// Picker confirmed with the chosen color
	public void onOk(AmbilWarnaDialog dialog, int color)
	{
		activity.textInput.setTextColor(color);
	}
}
