package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardTask implements Runnable {

    final KeyboardFocusListener parent;

    ShowKeyboardTask(KeyboardFocusListener parent) {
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
