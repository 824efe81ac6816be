package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.inputmethod.InputMethodManager;

/**
 * Flag 1 is InputMethodManager.SHOW_IMPLICIT.
 */
class ShowKeyboardRunnable2 implements Runnable {
    final ShowKeyboardOnFocusListener parent;

    ShowKeyboardRunnable2(ShowKeyboardOnFocusListener listener) {
        this.parent = listener;
    }

    @Override // java.lang.Runnable
    public void run() {
        ((InputMethodManager) this.parent.activity.getSystemService("input_method")).showSoftInput(this.parent.activity.textInput, 1);
    }
}
