package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_81 activity;
    KeyboardToggleListener(Pcpe_Birtday_ACT_81 parent) {
        activity = parent;
    }

    @Override
    public void onClick(View view) {
        // Highlights the keyboard tab, resets the other five tab buttons, and then toggles the
        // soft keyboard: it hides it if shown and shows it if hidden. SHOW_FORCED keeps it up
        // until it is hidden on purpose, and the flag 1 is HIDE_IMPLICIT_ONLY.
        activity.keyboardTabButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        activity.gravityButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
