/*
 * Runnable that asks the input method manager to show the soft keyboard for the activity's text
 * input. It reaches the activity through the focus listener that posted it.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable3 implements Runnable {
    final KeyboardFocusListener2 parent;
	ShowKeyboardRunnable3(KeyboardFocusListener2 parent_) {
		parent=parent_;
	}

	@Override
	public void run() {
		 // The service is looked up from the activity each time the runnable runs, on the thread
		 // that runs the posted runnable.
		 InputMethodManager imm = (InputMethodManager)parent.activity.getSystemService(
                 Context.INPUT_METHOD_SERVICE);
         // SHOW_IMPLICIT is a request the system may decline.
         imm.showSoftInput(parent.activity.textInput, InputMethodManager.SHOW_IMPLICIT);
	}

}
