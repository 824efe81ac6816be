/*
 * Click handler for the text dialog's align button. It marks that button as the selected tab and
 * cycles the text field's alignment. The activity's alignment field holds the state between clicks
 * (1 centre, 2 left, 3 right), and each click moves to the next value and swaps the button icon to
 * match.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.Gravity;
import android.view.View;

class AlignToggleListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_83 activity;

    AlignToggleListener(Pcpe_Birtday_ACT_83 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Every other tool button gets the plain drawable and the align button gets the highlight
        // colour, so only one tab looks active.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.activity.fontButton.setBackgroundResource(R.drawable.text_font);
        this.activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        this.activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        this.activity.alignButton.setBackgroundResource(R.color.pcpe_txt_color2);
        this.activity.applyButton.setBackgroundResource(R.drawable.text_font);
        // The cycle is 1→2→3→1; for example, alignment 1 becomes 2 and the text is left-aligned. A
        // value outside 1–3 matches no branch and leaves the gravity and icon unchanged.
        if (this.activity.alignment == 1) {
            this.activity.alignment = 2;
            this.activity.textInput.setGravity(Gravity.LEFT);
            this.activity.alignButton.setImageResource(R.drawable.text_font_3);
            // The early returns make one click advance exactly one step. Without them, a 1 would
            // fall through to 2, then 3, and end back at 1 (centred).
            return;
        }
        if (this.activity.alignment == 2) {
            this.activity.alignment = 3;
            this.activity.textInput.setGravity(Gravity.RIGHT);
            this.activity.alignButton.setImageResource(R.drawable.text_font_4);
            return;
        }
        if (this.activity.alignment == 3) {
            this.activity.alignment = 1;
            this.activity.textInput.setGravity(Gravity.CENTER);
            this.activity.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
