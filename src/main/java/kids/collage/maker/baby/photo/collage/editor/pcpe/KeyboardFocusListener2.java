/*
 * Focus listener that, on every focus change, gained or lost, posts ShowKeyboardRunnable3 to the
 * activity's text input.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class KeyboardFocusListener2 implements View.OnFocusChangeListener {
    final Pcpe_Birtday_ACT_84 activity;
    KeyboardFocusListener2(Pcpe_Birtday_ACT_84 act_) {
    	activity=act_;
    }
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
			 // post defers the request until the view's queue runs it, after the current focus
			 // event has finished.
			 activity.textInput.post(new ShowKeyboardRunnable3(this));
	}

}
