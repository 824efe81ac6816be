/*
 * Turns the seek bar position into the activity's strokeWidth and applies it to stickerView
 * straight away.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.widget.SeekBar;

class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcpe_Birtday_ACT_81 activity;
    SizeSeekListener(Pcpe_Birtday_ACT_81 parent) {
        activity = parent;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress below 10 is raised to 10, so progress 3 gives stroke width 10 and the stroke is
        // never thinner than 10.
        if (progress < 10) {
            progress = 10;
        }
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
