/*
 * Handles the keyboard tab of the text editor. It marks that tab as selected, resets the other
 * five tab backgrounds and toggles the soft keyboard through the system input method service.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardClickListener2 implements View.OnClickListener {
    final Pcpe_Birtday_ACT_86 activity;

    ShowKeyboardClickListener2(Pcpe_Birtday_ACT_86 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This follows the same highlight pattern as the other tab listeners: the chosen tab gets
        // pcpe_txt_color2 and the rest get text_font.
        activity.keyboardButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
