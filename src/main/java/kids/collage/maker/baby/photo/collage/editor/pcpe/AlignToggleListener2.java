/*
 * Handles taps on Pcpe_Birtday_ACT_87's align button by reading and writing the activity's
 * alignMode, textEditor and six style buttons directly. Each tap first repaints all six buttons
 * and only then advances the mode, so the highlight updates even when alignMode holds an
 * unexpected value.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.Gravity;
import android.view.View;

/**
 * Cycles text alignment on each tap, highlighting the align button and resetting the other five
 * style buttons.
 */
class AlignToggleListener2 implements View.OnClickListener {

    final Pcpe_Birtday_ACT_87 activity;

    AlignToggleListener2(Pcpe_Birtday_ACT_87 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        // The active button gets a colour resource as its background, while the other five go back
        // to the text_font drawable.
        activity.alignButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);

        // alignMode steps 1 → 2 → 3 → 1, and the new mode picks gravity and icon; from 1 the text
        // goes left. Any other value changes nothing.
        if (activity.alignMode == 1) {
            activity.alignMode = 2;
            // Mode 2 pairs left gravity with icon text_font_3, mode 3 pairs right with
            // text_font_4, and mode 1 pairs centre with text_font_2.
            activity.textEditor.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.text_font_3);
        } else if (activity.alignMode == 2) {
            activity.alignMode = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.text_font_4);
        } else if (activity.alignMode == 3) {
            activity.alignMode = 1;
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
