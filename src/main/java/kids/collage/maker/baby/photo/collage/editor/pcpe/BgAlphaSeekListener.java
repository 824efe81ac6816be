/*
 * Applies a seek bar's position as the alpha of the text box background while keeping the red,
 * green and blue of the activity's current textBackgroundColor.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Color;
import android.widget.SeekBar;

class BgAlphaSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final Pcpe_Birtday_ACT_85 activity;

	BgAlphaSeekListener(Pcpe_Birtday_ACT_85 activity)
	{
		this.activity = activity;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		// Progress goes straight into Color.argb as alpha, so the bar should span 0 to 255; for
		// example, progress 128 over red gives a half-transparent red. Only the view changes, and
		// textBackgroundColor keeps its own alpha.
		activity.textInput.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
	}

	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}
}
