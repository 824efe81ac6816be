/*
 * Handles the keyboard button of the text editor by highlighting that button, resetting the five
 * other toolbar buttons to their normal background, and toggling the soft keyboard.
 * toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown, so repeated taps
 * alternate.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener implements View.OnClickListener
{
	final Pcpe_Birtday_ACT_85 activity;

	KeyboardToggleClickListener(Pcpe_Birtday_ACT_85 activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		// Same highlight scheme as the other toolbar listeners: the active button gets
		// pcpe_txt_color2 and every other button gets text_font.
		activity.keyboardButton.setBackgroundResource(R.color.pcpe_txt_color2);
		activity.fontButton.setBackgroundResource(R.drawable.text_font);
		activity.textColorButton.setBackgroundResource(R.drawable.text_font);
		activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
		activity.alignButton.setBackgroundResource(R.drawable.text_font);
		activity.doneButton.setBackgroundResource(R.drawable.text_font);
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
