/*
 * Click handler for the keyboard tab. It gives only the keyboard button the highlight colour,
 * resets the other five tool buttons to the plain drawable, and then asks InputMethodManager to
 * toggle the soft keyboard.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_83 activity;

    ShowKeyboardClickListener(Pcpe_Birtday_ACT_83 activity) {
        this.activity = activity;
    }

    /**
     * SHOW_FORCED with HIDE_IMPLICIT_ONLY, so each tap
     * toggles the keyboard's visibility.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // This is the same highlight pattern as the other tab handlers, with the keyboard button
        // as the active one.
        this.activity.keyboardButton.setBackgroundResource(R.color.pcpe_txt_color2);
        this.activity.fontButton.setBackgroundResource(R.drawable.text_font);
        this.activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        this.activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        this.activity.alignButton.setBackgroundResource(R.drawable.text_font);
        this.activity.applyButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
