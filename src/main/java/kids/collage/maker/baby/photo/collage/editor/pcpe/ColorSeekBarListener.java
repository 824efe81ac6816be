package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The seek progress becomes the alpha of the text background, while textBackgroundColor keeps its red, green
 * and blue.
 */
class ColorSeekBarListener implements
		SeekBar.OnSeekBarChangeListener {

	final Pcpe_Birtday_ACT_82 activity;

	ColorSeekBarListener(final Pcpe_Birtday_ACT_82 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(final SeekBar seekBar,
			final int progress, final boolean fromUser) {

		// Alpha runs from 0 to 255, so a progress of 128 gives a half-transparent background.
		activity.editText
				.setBackgroundColor(Color.argb(progress,
						Color.red(activity.textBackgroundColor),
						Color.green(activity.textBackgroundColor),
						Color.blue(activity.textBackgroundColor)));

	}

	@Override
	public void onStartTrackingTouch(final SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(final SeekBar seekBar) {

	}
}
