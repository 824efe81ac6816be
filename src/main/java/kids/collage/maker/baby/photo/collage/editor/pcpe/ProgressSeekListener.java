/*
 * Seek bar listener that turns the slider position into the draw view's stroke width and stores it
 * in the activity's size field.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcpe_Birtday_ACT_82 activity;

    ProgressSeekListener( Pcpe_Birtday_ACT_82 activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int progressValue = progress;
        // Values below 10 are raised to 10. Progress 3 gives width 10, while 25 stays 25.
        if (progressValue < 10) {
            progressValue = 10;
        }
        this.activity.size = progressValue;
        this.activity.drawView.setStrokeWidth(this.activity.size);

    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
