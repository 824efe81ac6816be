/*
 * Receives the color chosen in an AmbilWarna picker and makes it the text box background.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class BgColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final Pcpe_Birtday_ACT_85 activity;

	BgColorPickListener(Pcpe_Birtday_ACT_85 activity)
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
		// Stored on the activity first so that later alpha changes from BgAlphaSeekListener reuse
		// this color's red, green and blue.
		activity.textBackgroundColor = color;
		activity.textInput.setBackgroundColor(color);
	}
}
