/*
 * Handles the text editor's alignment button. It marks gravityButton as the active tab with the
 * highlight color and gives the other five tab buttons the plain text_font background, then moves
 * the alignment to its next state.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.Gravity;
import android.view.View;

class GravityToggleListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_81 activity;
    GravityToggleListener(Pcpe_Birtday_ACT_81 parent) {
        activity = parent;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardTabButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        activity.gravityButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        // Cycles the text alignment: center -> left -> right -> center
        if (activity.gravityMode == 1) {
            activity.gravityMode = 2;
            activity.textInput.setGravity(Gravity.LEFT);
            activity.gravityButton.setImageResource(R.drawable.text_font_3);
        } else if (activity.gravityMode == 2) {
            activity.gravityMode = 3;
            activity.textInput.setGravity(Gravity.RIGHT);
            activity.gravityButton.setImageResource(R.drawable.text_font_4);
        } else if (activity.gravityMode == 3) {
            activity.gravityMode = 1;
            activity.textInput.setGravity(Gravity.CENTER);
            activity.gravityButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
