/*
 * Focus listener that calls the activity's handleFocusLost only when the view loses focus; gaining
 * focus does nothing.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class FocusLossListener implements View.OnFocusChangeListener
{
	final Pcpe_Birtday_ACT_85 activity;

	FocusLossListener(Pcpe_Birtday_ACT_85 activity)
	{
		this.activity = activity;
	}

	public void onFocusChange(View v, boolean hasFocus)
	{
		if (!hasFocus)
		{
			activity.handleFocusLost();
		}
	}
}
