package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Asks for the soft keyboard for the text field (SHOW_IMPLICIT, a request the system may decline).
 */
class ShowKeyboardRunnable2 implements Runnable {
    final ShowKeyboardOnFocusListener parent;

    ShowKeyboardRunnable2(ShowKeyboardOnFocusListener listener) {
        this.parent = listener;
    }

    @Override // java.lang.Runnable
    public void run() {
        ((InputMethodManager) this.parent.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.parent.activity.textInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
