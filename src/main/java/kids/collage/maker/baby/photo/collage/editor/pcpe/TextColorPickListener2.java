package kids.collage.maker.baby.photo.collage.editor.pcpe;

class TextColorPickListener2 implements yuku.ambilwarna.i
{
	final Pcpe_Birtday_ACT_85 activity;

	TextColorPickListener2(Pcpe_Birtday_ACT_85 activity)
	{
		this.activity = activity;
	}

	// Picker cancelled
	public void a(yuku.ambilwarna.a dialog)
	{
	}

	// Picker confirmed with the chosen color
	public void a(yuku.ambilwarna.a dialog, int color)
	{
		// Applied to the input only; no field keeps the text colour.
		activity.textInput.setTextColor(color);
	}
}
