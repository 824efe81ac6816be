/*
 * Focus listener that calls onTextUnfocused on Pcpe_Birtday_ACT_86 each time the watched view
 * loses focus; gaining focus is ignored.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class TextFocusListener implements View.OnFocusChangeListener {
    final Pcpe_Birtday_ACT_86 activity;

    TextFocusListener(Pcpe_Birtday_ACT_86 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            activity.onTextUnfocused();
        }

    }
}
