package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Notifies the activity through onTextFocusLost only when the watched view loses focus; gaining
 * focus does nothing.
 */
class FocusLostListener4 implements View.OnFocusChangeListener {
    FocusLostListener4(final Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            activity.onTextFocusLost();
        }
    }

    final Pcpe_Birtday_ACT_88 activity;
}
