/*
 * On every focus change, gained or lost, posts a ShowKeyboardTask to textInput, so the keyboard
 * request runs after the current event.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class FocusShowListener implements View.OnFocusChangeListener {
    final Pcpe_Birtday_ACT_81 activity;
    FocusShowListener(Pcpe_Birtday_ACT_81 parent) {
        activity = parent;
    }
    @Override
    public void onFocusChange(View view, boolean z) {
        activity.textInput.post(new ShowKeyboardTask(this));
    }
}
