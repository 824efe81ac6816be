/*
 * Asks the input method service to show the soft keyboard for the activity's textInput, reaching
 * the activity through the listener that posted this runnable.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable5 implements Runnable {
    final TextFocusChangeListener listener;

    ShowKeyboardRunnable5(TextFocusChangeListener textfocuschangelistener) {
       this.listener = textfocuschangelistener;
    }

    public void run() {
        ((InputMethodManager)listener.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(listener.activity.textInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
