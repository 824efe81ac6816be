/*
 * Handles the custom color picker opened by ColorSwatchClickListener. The chosen color is turned
 * into a bitmap and built into the sticker view's images, reaching the activity through the click
 * listener.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class ImageColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final ColorSwatchClickListener clickListener;

	ImageColorPickListener(ColorSwatchClickListener clickListener)
	{
		this.clickListener = clickListener;
	}

	// Picker cancelled
	public void onCancel(AmbilWarnaDialog dialog)
	{
	}

	// Picker confirmed with the chosen color
	public void onOk(AmbilWarnaDialog dialog, int color)
	{
		// Unlike a drawable swatch, this path leaves selectedSwatch unchanged.
		clickListener.activity.stickerView.setImages(clickListener.activity.buildImages(clickListener.activity.bitmapFromColor(color)));
	}
}
