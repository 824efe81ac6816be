/*
 * Uses the seek bar position as the alpha of the text editor's background and keeps the RGB of
 * activity.textBackgroundColor. Example: progress 128 with textBackgroundColor 0xFFFF0000 gives
 * 0x80FF0000.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Color;
import android.widget.SeekBar;

class TextColorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Pcpe_Birtday_ACT_87 activity;


	TextColorSeekBarListener(Pcpe_Birtday_ACT_87 activity) {
		this.activity = activity;
	}

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }

    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    public void onStopTrackingTouch(SeekBar seekbar) {
    }
}
