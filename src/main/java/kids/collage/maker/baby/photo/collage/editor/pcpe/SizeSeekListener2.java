/*
 * Turns seek bar progress into the sticker view's stroke width and stores the value on the
 * activity as strokeSize.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.widget.SeekBar;

class SizeSeekListener2 implements SeekBar.OnSeekBarChangeListener
{
	final Pcpe_Birtday_ACT_85 activity;

	SizeSeekListener2(Pcpe_Birtday_ACT_85 activity)
	{
		this.activity = activity;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		// Values below 10 are raised to 10, so progress 3 gives a width of 10 while progress 25
		// stays 25.
		if (progress < 10)
		{
			progress = 10;
		}
		activity.strokeSize = progress;
		activity.stickerView.setStrokeWidth(activity.strokeSize);
	}

	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}
}
