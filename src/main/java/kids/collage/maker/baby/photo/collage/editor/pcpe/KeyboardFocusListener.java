/*
 * Focus listener that posts ShowKeyboardRunnable to editText on every focus change, gained or
 * lost.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class KeyboardFocusListener implements View.OnFocusChangeListener {
    final Pcpe_Birtday_ACT_82 activity;

    KeyboardFocusListener( Pcpe_Birtday_ACT_82 activity) {
        this.activity = activity;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        this.activity.editText.post(new ShowKeyboardRunnable(this));
    }

}
