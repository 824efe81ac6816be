package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.Gravity;
import android.view.View;

/**
 * Cycles the text input's alignment on each click, highlighting the align tab and swapping its
 * icon to match the new state.
 */
class AlignToggleClickListener2 implements View.OnClickListener {
    AlignToggleClickListener2(final Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardTab.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        activity.alignTab.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.doneTab.setBackgroundResource(R.drawable.text_font);

        // The cycle is 1 center, 2 left, 3 right, then back to 1; for example alignment 1 becomes
        // 2 with LEFT gravity. Any other value leaves gravity and icon as they were, though the
        // tabs are still restyled.
        if (activity.alignment == 1) {
            activity.alignment = 2;
            activity.textInput.setGravity(Gravity.LEFT);
            activity.alignTab.setImageResource(R.drawable.text_font_3);
        } else if (activity.alignment == 2) {
            activity.alignment = 3;
            activity.textInput.setGravity(Gravity.RIGHT);
            activity.alignTab.setImageResource(R.drawable.text_font_4);
        } else if (activity.alignment == 3) {
            activity.alignment = 1;
            activity.textInput.setGravity(Gravity.CENTER);
            activity.alignTab.setImageResource(R.drawable.text_font_2);
        }
    }

    final Pcpe_Birtday_ACT_88 activity;
}
