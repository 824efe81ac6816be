/*
 * Focus listener that calls the activity's onTextEditDone whenever the watched view loses focus.
 * Gaining focus does nothing.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class FocusLostListener2 implements View.OnFocusChangeListener {
    final Pcpe_Birtday_ACT_82 activity;

    FocusLostListener2( Pcpe_Birtday_ACT_82 activity) {
        this.activity = activity;
    }

    public void onFocusChange(View v, boolean focused) {
        if (!focused) {
            this.activity.onTextEditDone();
        }
    }
}
