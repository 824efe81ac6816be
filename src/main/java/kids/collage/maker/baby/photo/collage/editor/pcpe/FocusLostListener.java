/*
 * Calls onTextFocusLost on the activity only when the watched view loses focus; gaining focus is
 * ignored.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class FocusLostListener implements View.OnFocusChangeListener {
    final Pcpe_Birtday_ACT_81 activity;
    FocusLostListener(Pcpe_Birtday_ACT_81 parent) {
        activity = parent;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        if (!z) {
            activity.onTextFocusLost();
        }
    }
}
