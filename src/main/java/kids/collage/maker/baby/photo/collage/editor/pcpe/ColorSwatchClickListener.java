/*
 * Handles taps on color swatches by using the tapped view's id as an index into
 * SwatchResources.drawables. That entry either opens a custom color picker or becomes the source
 * bitmap for the images set on the sticker view.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Color;
import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSwatchClickListener implements View.OnClickListener
{
	final Pcpe_Birtday_ACT_85 activity;

	ColorSwatchClickListener(Pcpe_Birtday_ACT_85 activity)
	{
		this.activity = activity;
	}

	public void onClick(View view)
	{
		// Each swatch view's id must be a valid index into SwatchResources.drawables, or this
		// lookup throws.
		if (SwatchResources.drawables[view.getId()] == R.drawable.text_font_12)
		{
			// This swatch opens the custom color picker
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(activity, Color.RED, true, new ImageColorPickListener(this));
			colorPickerDialog.show();
		}
		else
		{
			// The chosen drawable is remembered in selectedSwatch; the custom picker path does not
			// update it.
			activity.selectedSwatch = SwatchResources.drawables[view.getId()];
			activity.stickerView.setImages(activity.buildImages(activity.bitmapFromResource(SwatchResources.drawables[view.getId()])));
		}
	}
}
