/*
 * On every focus change, gained or lost, posts ShowKeyboardRunnable4 to the text input, so the
 * keyboard request runs later on the UI thread rather than inside this callback.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class FocusRequestListener implements View.OnFocusChangeListener
{
	final Pcpe_Birtday_ACT_85 activity;

	FocusRequestListener(Pcpe_Birtday_ACT_85 activity)
	{
		this.activity = activity;
	}

	public void onFocusChange(View view, boolean hasFocus)
	{
		activity.textInput.post(new ShowKeyboardRunnable4(this));
	}
}
