/*
 * Maps the slider to the collage view's stroke width, storing the value in strokeWidth before
 * applying it.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.widget.SeekBar;

class TextSizeSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final Pcpe_Birtday_ACT_86 activity;

    TextSizeSeekListener2(Pcpe_Birtday_ACT_86 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress has a floor of 10: progress 4 gives width 10, and progress 25 stays 25.
        if (progress < 10) {
            progress = 10;
        }

        activity.strokeWidth = progress;
        activity.collageView.setStrokeWidth(activity.strokeWidth);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
