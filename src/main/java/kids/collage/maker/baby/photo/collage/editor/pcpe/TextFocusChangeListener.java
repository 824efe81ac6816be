/*
 * On every focus change, whether gained or lost, posts ShowKeyboardRunnable5 to textInput, so the
 * keyboard request runs after the current event.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class TextFocusChangeListener implements View.OnFocusChangeListener {
    final Pcpe_Birtday_ACT_86 activity;

    TextFocusChangeListener(Pcpe_Birtday_ACT_86 activity) {
       this.activity = activity;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        activity.textInput.post(new ShowKeyboardRunnable5(this));
    }
}
