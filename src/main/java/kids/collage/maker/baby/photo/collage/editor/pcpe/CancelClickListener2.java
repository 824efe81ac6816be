/*
 * Click handler that only dismisses the dialog it was built with. The activity reference is stored
 * but never read here.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class CancelClickListener2 implements View.OnClickListener {
    private final Dialog dialog;
    final Pcpe_Birtday_ACT_82 activity;

    CancelClickListener2( Pcpe_Birtday_ACT_82 activity,  Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
