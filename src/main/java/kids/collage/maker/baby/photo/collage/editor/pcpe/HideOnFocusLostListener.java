/*
 * Focus listener for the text field that calls the activity's onTextFocusLost only when focus is
 * lost; gaining focus does nothing.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class HideOnFocusLostListener implements View.OnFocusChangeListener {
    final Pcpe_Birtday_ACT_83 activity;

    HideOnFocusLostListener(Pcpe_Birtday_ACT_83 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.onTextFocusLost();
        }
    }
}
