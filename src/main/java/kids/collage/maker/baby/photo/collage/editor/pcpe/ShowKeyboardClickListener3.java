package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Highlights the keyboard tab and toggles the soft keyboard, showing it when hidden and hiding it
 * when shown.
 */
class ShowKeyboardClickListener3 implements View.OnClickListener {
    ShowKeyboardClickListener3(final Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardTab.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        activity.alignTab.setBackgroundResource(R.drawable.text_font);
        activity.doneTab.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    final Pcpe_Birtday_ACT_88 activity;
}
