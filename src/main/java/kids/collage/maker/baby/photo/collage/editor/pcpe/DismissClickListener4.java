/*
 * Click handler that closes the dialog passed in at construction and changes no other state.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class DismissClickListener4 implements View.OnClickListener {
    final Pcpe_Birtday_ACT_86 activity;
    private final Dialog dialog;

    DismissClickListener4(Pcpe_Birtday_ACT_86 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
