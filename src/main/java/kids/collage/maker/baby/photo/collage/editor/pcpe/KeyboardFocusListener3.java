/*
 * Focus listener for ACT_87's text editor that defers a ShowKeyboardTask2 onto the editor's own
 * message queue.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class KeyboardFocusListener3 implements View.OnFocusChangeListener {

    final Pcpe_Birtday_ACT_87 activity;

    KeyboardFocusListener3(Pcpe_Birtday_ACT_87 activity) {
        this.activity = activity;
    }

    /**
     * hasFocus is not checked, so losing focus posts the task too.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Posted to the view's queue, so the keyboard request runs after this focus event is
        // handled.
        activity.textEditor.post(new ShowKeyboardTask2(this));
    }
}
