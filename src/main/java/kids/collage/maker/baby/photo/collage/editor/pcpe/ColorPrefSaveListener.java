/*
 * Saves a picked color to shared preferences under one of two keys, chosen by the activity's
 * secondColorMode flag. Only the first color is also applied to the sticker view's stroke.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefSaveListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final Pcpe_Birtday_ACT_85 activity;
	private final SharedPreferences preferences;

	ColorPrefSaveListener(Pcpe_Birtday_ACT_85 activity, SharedPreferences preferences)
	{
		this.activity = activity;
		this.preferences = preferences;
	}

	// Picker cancelled
	public void onCancel(AmbilWarnaDialog dialog)
	{
	}

	// Picker confirmed with the chosen color
	public void onOk(AmbilWarnaDialog dialog, int color)
	{
		// When secondColorMode is true, color_2 is written and the stroke is left alone; when
		// false, color_1 is written and the stroke is recolored.
		if (activity.secondColorMode)
		{
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("color_2", color);
			// commit writes synchronously on the calling thread and returns whether it succeeded;
			// that result is ignored here.
			editor.commit();
		}
		else
		{
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("color_1", color);
			editor.commit();
			activity.stickerView.setStrokeColor(color);
		}
	}
}
