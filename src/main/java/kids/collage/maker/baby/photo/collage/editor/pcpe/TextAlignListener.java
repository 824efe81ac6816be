/*
 * Cycles the text input's alignment each time the align button is tapped, after highlighting that
 * button and resetting the other five. alignMode steps from 1 to 2 to 3 and back to 1, and each
 * step sets the input's gravity and the button's icon to match.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

class TextAlignListener implements OnClickListener {
	final Pcpe_Birtday_ACT_84 activity;

    /**
     * Instantiates a new text align listener.
     * 
     * @param activity parent activity
     */
    TextAlignListener(final Pcpe_Birtday_ACT_84 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {

        activity.keyboardButton
            .setBackgroundResource(R.drawable.text_font);
        activity.fontButton
            .setBackgroundResource(R.drawable.text_font);
        activity.textColorButton
            .setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton
            .setBackgroundResource(R.drawable.text_font);
        activity.alignButton
            .setBackgroundResource(R.color.pcpe_txt_color2);
        activity.doneButton
            .setBackgroundResource(R.drawable.text_font);

        // Example: with alignMode 1, a tap sets it to 2, left gravity and icon text_font_3. The
        // next tap gives 3, right gravity and text_font_4, and the one after gives 1, centered and
        // text_font_2. Any other value changes only the button backgrounds.
        if (activity.alignMode == 1) {

            activity.alignMode = 2;

            activity.textInput.setGravity(Gravity.LEFT);

            activity.alignButton
                .setImageResource(R.drawable.text_font_3);

        } else if (activity.alignMode == 2) {

            activity.alignMode = 3;

            activity.textInput.setGravity(Gravity.RIGHT);

            activity.alignButton
                .setImageResource(R.drawable.text_font_4);

        } else if (activity.alignMode == 3) {

            activity.alignMode = 1;

            activity.textInput.setGravity(Gravity.CENTER);

            activity.alignButton
                .setImageResource(R.drawable.text_font_2);
        }
    }
}
