package kids.collage.maker.baby.photo.collage.editor.pcpe;

class ImageColorPickListener implements yuku.ambilwarna.i
{
	final ColorSwatchClickListener clickListener;

	ImageColorPickListener(ColorSwatchClickListener clickListener)
	{
		this.clickListener = clickListener;
	}

	// Picker cancelled
	public void a(yuku.ambilwarna.a dialog)
	{
	}

	// Picker confirmed with the chosen color
	public void a(yuku.ambilwarna.a dialog, int color)
	{
		// A picked colour replaces the images but leaves selectedSwatch at its last preset.
		clickListener.activity.stickerView.setImages(clickListener.activity.buildImages(clickListener.activity.bitmapFromColor(color)));
	}
}
