/*
 * Click handler for the keyboard tab: it resets every tab background, highlights only the keyboard
 * tab and asks the input method manager to toggle the soft keyboard.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Highlights the keyboard tab and toggles the soft keyboard; unlike the other tabs, it does not
 * call hideKeyboard.
 */
class ShowKeyboardListener implements View.OnClickListener {

	final Pcpe_Birtday_ACT_82 activity;

	ShowKeyboardListener(final Pcpe_Birtday_ACT_82 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		activity.tabKeyboard.setBackgroundResource(R.color.pcpe_txt_color2);
		activity.fontButton.setBackgroundResource(R.drawable.text_font);
		activity.textColorButton.setBackgroundResource(R.drawable.text_font);
		activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
		activity.tabAlign.setBackgroundResource(R.drawable.text_font);
		activity.doneButton.setBackgroundResource(R.drawable.text_font);

		final InputMethodManager imgr = (InputMethodManager) activity
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		// A hidden keyboard is shown with SHOW_FORCED. A shown keyboard is hidden only when
		// HIDE_IMPLICIT_ONLY allows it, that is, when it was not shown explicitly.
		imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

}
