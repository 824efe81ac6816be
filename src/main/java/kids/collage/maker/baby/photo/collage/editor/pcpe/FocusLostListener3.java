package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class FocusLostListener3 implements View.OnFocusChangeListener {
   final Pcpe_Birtday_ACT_84 activity;
	FocusLostListener3(Pcpe_Birtday_ACT_84 act_) {
		activity = act_;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		// Only the loss of focus counts, never the gain.
		if (hasFocus == false) {
			activity.onTextFocusLost();
		}
	}
}
