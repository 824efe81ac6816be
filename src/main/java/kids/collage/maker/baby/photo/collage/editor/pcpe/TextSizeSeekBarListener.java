/*
 * Saves the value on the activity and applies it to the editor view at once, while the slider
 * moves.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.widget.SeekBar;

/**
 * Sets the collage's stroke width from a slider, with a floor of 10.
 */
class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    TextSizeSeekBarListener(final Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For example progress 4 becomes 10, while 25 stays 25.
        if (progress < 10) {
            progress = 10;
        }
        activity.strokeWidth = progress;
        activity.editorView.setStrokeWidth(activity.strokeWidth);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    final Pcpe_Birtday_ACT_88 activity;
}
