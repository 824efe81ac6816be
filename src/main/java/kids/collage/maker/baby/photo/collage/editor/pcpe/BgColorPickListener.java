package kids.collage.maker.baby.photo.collage.editor.pcpe;

class BgColorPickListener implements yuku.ambilwarna.i
{
	final Pcpe_Birtday_ACT_85 activity;

	BgColorPickListener(Pcpe_Birtday_ACT_85 activity)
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
		// Stored so the alpha seek bar can reuse its RGB; the picked alpha replaces any set
		// earlier.
		activity.textBackgroundColor = color;
		activity.textInput.setBackgroundColor(color);
	}
}
