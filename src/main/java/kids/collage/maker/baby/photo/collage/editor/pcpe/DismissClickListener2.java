/*
 * Click handler that only closes the dialog it was given. The activity field is stored but not
 * used.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
    private final Dialog dialog;
    final Pcpe_Birtday_ACT_82 activity;

    DismissClickListener2( Pcpe_Birtday_ACT_82 activity,  Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
