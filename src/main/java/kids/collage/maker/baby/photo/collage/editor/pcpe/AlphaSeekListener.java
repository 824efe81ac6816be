/*
 * Uses the seek bar position as the alpha of the text box background, while the red, green and
 * blue come from textBackgroundColor.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcpe_Birtday_ACT_81 activity;
    AlphaSeekListener(Pcpe_Birtday_ACT_81 parent) {
        activity = parent;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress goes straight into Color.argb as alpha, which takes 0 to 255; for example,
        // progress 128 on a red background gives half-transparent red.
        activity.textInput.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
