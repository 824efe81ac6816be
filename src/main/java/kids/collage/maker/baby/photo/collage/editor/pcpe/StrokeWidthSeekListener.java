/*
 * Keeps ACT_83's stroke width in step with a SeekBar. Every progress change, whether made by the
 * user or set in code, is clamped to at least 10, stored in activity.strokeWidth and pushed to
 * collageView.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.widget.SeekBar;

/**
 * Sets the collage stroke width from the seek bar, with a floor of 10.
 */
class StrokeWidthSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcpe_Birtday_ACT_83 activity;

    StrokeWidthSeekListener(Pcpe_Birtday_ACT_83 activity) {
        this.activity = activity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar s, int progress, boolean isUser) {
        int size = progress;
        // For example, progress 4 gives 10 and progress 25 gives 25. The top is limited only by
        // the bar's own maximum.
        if (progress < 10) {
            size = 10;
        }
        // The field is written before collageView gets it, so both hold the same value.
        this.activity.strokeWidth = size;
        this.activity.collageView.setStrokeWidth(this.activity.strokeWidth);
    }

    /**
     * Touch start and stop do nothing; only progress changes matter.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
