/*
 * On any focus change of the text field, whether gained or lost, it posts a ShowKeyboardRunnable2
 * to the field's message queue. The keyboard request therefore runs after the current focus event
 * has been handled.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class ShowKeyboardOnFocusListener implements View.OnFocusChangeListener {
    final Pcpe_Birtday_ACT_83 activity;

    ShowKeyboardOnFocusListener(Pcpe_Birtday_ACT_83 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean hasFocus) {
        this.activity.textInput.post(new ShowKeyboardRunnable2(this));
    }
}
