package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    final KeyboardFocusListener owner;

    ShowKeyboardRunnable( KeyboardFocusListener owner) {
        this.owner = owner;
    }

    /**
     * Runs on the UI thread through post(). It asks the input method to show the keyboard for
     * editText.
     */
    public void run() {
        ((InputMethodManager) this.owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.owner.activity.editText, 1);
    }
}
