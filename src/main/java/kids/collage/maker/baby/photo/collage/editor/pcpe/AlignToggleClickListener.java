/*
 * Handles the align tab of the text editor. It highlights that tab alone and steps the shared
 * alignMode field of Pcpe_Birtday_ACT_86. The text gravity and the tab icon change together with
 * the mode.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.Gravity;
import android.view.View;

class AlignToggleClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_86 activity;

    AlignToggleClickListener(Pcpe_Birtday_ACT_86 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All other tabs drop back to the plain text_font background before the align tab is
        // marked.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        // Cycles 1 (centre) to 2 (left) to 3 (right) and back to 1.
        // Any other alignMode value changes only the highlight.
        if (activity.alignMode == 1) {
            activity.alignMode = 2;
            activity.textInput.setGravity(Gravity.LEFT);
            // The icon shows the state just entered: mode 1 becomes 2, the gravity becomes LEFT
            // and the icon becomes text_font_3.
            activity.alignButton.setImageResource(R.drawable.text_font_3);
        } else if (activity.alignMode == 2) {
            activity.alignMode = 3;
            activity.textInput.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.text_font_4);
        } else if (activity.alignMode == 3) {
            activity.alignMode = 1;
            activity.textInput.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.text_font_2);
        }

    }
}
