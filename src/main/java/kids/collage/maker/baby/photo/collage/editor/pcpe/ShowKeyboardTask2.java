/*
 * Runnable that asks the system input method manager to open the soft keyboard on
 * parent.activity.textEditor. It is built from a KeyboardFocusListener3 and reaches the activity
 * through that listener's activity field.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardTask2 implements Runnable {

    final KeyboardFocusListener3 parent;

    ShowKeyboardTask2(KeyboardFocusListener3 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager)
                parent.activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a soft request that the system may decline, unlike a forced show.
        imm.showSoftInput(parent.activity.textEditor, InputMethodManager.SHOW_IMPLICIT);
    }
}
