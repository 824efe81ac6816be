/*
 * Reads six button fields on Pcpe_Birtday_ACT_87 and uses the system input service; it keeps no
 * state of its own.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Highlights the keyboard button and switches the soft keyboard.
 */
class KeyboardTabClickListener implements View.OnClickListener {

    final Pcpe_Birtday_ACT_87 activity;

    KeyboardTabClickListener(Pcpe_Birtday_ACT_87 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The keyboard button gets the highlight colour and the other five tab buttons get the
        // plain text_font drawable, so only this tab looks selected.
        activity.keyboardButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);

        // toggleSoftInput flips the keyboard's visibility, using SHOW_FORCED when showing and
        // HIDE_IMPLICIT_ONLY as the hide flag.
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
