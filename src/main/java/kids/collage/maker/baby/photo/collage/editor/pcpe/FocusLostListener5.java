/*
 * Focus listener for the text editor field: when the field loses focus, it calls closeTextEditor
 * on the activity.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class FocusLostListener5 implements View.OnFocusChangeListener {

    final Pcpe_Birtday_ACT_87 activity;

    FocusLostListener5(Pcpe_Birtday_ACT_87 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only losing focus closes the editor; gaining focus does nothing here.
        if (!hasFocus) {
            activity.closeTextEditor();
        }
    }
}
