package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Asks the input method manager to show the keyboard for the activity's text input, reached
 * through the focus listener that posted it.
 */
class ShowKeyboardRunnable6 implements Runnable {
    ShowKeyboardRunnable6(final FocusShowKeyboardListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        ((InputMethodManager) parent.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(parent.activity.textInput, InputMethodManager.SHOW_IMPLICIT);
    }

    final FocusShowKeyboardListener parent;
}
