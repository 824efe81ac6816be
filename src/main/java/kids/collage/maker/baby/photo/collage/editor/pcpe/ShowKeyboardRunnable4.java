/*
 * FocusRequestListener posts this runnable. When run, it asks the input method manager to show the
 * soft keyboard for the activity's text input, with SHOW_IMPLICIT marking the request as not
 * explicitly made by the user.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable4 implements Runnable
{
	final FocusRequestListener focusHandler;

	ShowKeyboardRunnable4(FocusRequestListener focusHandler)
	{
		this.focusHandler = focusHandler;
	}

	public void run()
	{
		((InputMethodManager) focusHandler.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(focusHandler.activity.textInput, InputMethodManager.SHOW_IMPLICIT);
	}
}
