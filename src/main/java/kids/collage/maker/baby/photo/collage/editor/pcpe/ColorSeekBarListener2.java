/*
 * Changes only the transparency of the text input's background, keeping the color last chosen in
 * the background picker.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Color;
import android.widget.SeekBar;

class ColorSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    ColorSeekBarListener2(final Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress goes straight into the alpha channel, so it should lie in 0..255; for example
        // 128 over red gives a half-transparent red.
        activity.textInput.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    final Pcpe_Birtday_ACT_88 activity;
}
