/*
 * Click handler for a dialog: each click dismisses the dialog it was built with.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

/**
 * Only dismisses the dialog, and the activity reference goes unused.
 */
class CloseDialogListener2 implements View.OnClickListener {

    final Pcpe_Birtday_ACT_89 activity;
    private final Dialog dialog;

    CloseDialogListener2(Pcpe_Birtday_ACT_89 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // Dismissing is the whole effect; the clicked view is not read.
        dialog.dismiss();
    }

}
