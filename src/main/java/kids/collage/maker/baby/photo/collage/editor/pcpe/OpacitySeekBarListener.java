/*
 * Drives the sticker view's stroke width from a seek bar with a floor of 10 and mirrors the value
 * in activity.strokeWidth; touch start and stop do nothing.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.widget.SeekBar;

class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final Pcpe_Birtday_ACT_87 activity;

    OpacitySeekBarListener(Pcpe_Birtday_ACT_87 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress below 10 is raised to 10, so strokeWidth is never set under 10; a progress of 3
        // gives 10.
        if (progress < 10) {
            progress = 10;
        }
        // Every change is applied, user-made or programmatic, since fromUser is not checked.
        activity.strokeWidth = progress;
        activity.stickerView.setStrokeWidth(activity.strokeWidth);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
