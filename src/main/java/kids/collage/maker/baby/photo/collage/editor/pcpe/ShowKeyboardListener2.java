/*
 * Switches the text editor's toolbar to keyboard mode. The keyboard button is highlighted with the
 * accent color, the other five buttons get the plain text_font background, and the soft keyboard
 * is toggled through the system input method service.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardListener2 implements OnClickListener {
	final Pcpe_Birtday_ACT_84 activity;

    /**
     * Instantiates a new show keyboard listener.
     * 
     * @param activity parent activity
     */
    ShowKeyboardListener2(final Pcpe_Birtday_ACT_84 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {

        // All six buttons are set, not just the two that change, so no earlier highlight is left
        // over.
        activity.keyboardButton
            .setBackgroundResource(R.color.pcpe_txt_color2);
        activity.fontButton
            .setBackgroundResource(R.drawable.text_font);
        activity.textColorButton
            .setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton
            .setBackgroundResource(R.drawable.text_font);
        activity.alignButton
            .setBackgroundResource(R.drawable.text_font);
        activity.doneButton
            .setBackgroundResource(R.drawable.text_font);
        final InputMethodManager imgr =
            (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles, so a second tap can hide the keyboard again.
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
