/*
 * Runnable posted by FocusShowListener that asks the input method to show the keyboard for
 * textInput; SHOW_IMPLICIT marks the request as implicit, not user-forced.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.inputmethod.InputMethodManager;

class ShowKeyboardTask implements Runnable {
    final FocusShowListener parent;
    ShowKeyboardTask(FocusShowListener parent) {
        this.parent = parent;

    }
    @Override
    public void run() {
        ((InputMethodManager) parent.activity.getSystemService("input_method")).showSoftInput(parent.activity.textInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
