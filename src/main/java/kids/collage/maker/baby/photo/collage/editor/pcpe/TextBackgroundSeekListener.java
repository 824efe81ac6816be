/*
 * Sets the text input's background opacity from a seek bar, keeping the RGB of the color chosen in
 * the background picker.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

class TextBackgroundSeekListener implements OnSeekBarChangeListener {
	final Pcpe_Birtday_ACT_84 activity;

    /**
     * Instantiates a new text background seek listener.
     * 
     * @param activity parent activity
     */
    TextBackgroundSeekListener(final Pcpe_Birtday_ACT_84 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress,
        final boolean fromUser) {
        // Progress is used as the alpha channel: with backgroundColor pure red and progress 128,
        // the background becomes argb(128, 255, 0, 0). backgroundColor itself is not changed.
        activity.textInput.setBackgroundColor(Color
            .argb(progress, Color.red(activity.backgroundColor),
                Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));

    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
