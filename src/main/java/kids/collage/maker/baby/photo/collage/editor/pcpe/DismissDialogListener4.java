/*
 * Click handler built with an ACT_87 activity and a dialog; a click on any view it is attached to
 * dismisses that dialog.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener4 implements View.OnClickListener {

    final Pcpe_Birtday_ACT_87 activity;

    private final Dialog dialog;

    DismissDialogListener4(Pcpe_Birtday_ACT_87 activity, Dialog dialog) {
        this.activity = activity;
        // The dialog field is final, so one listener always closes the same dialog.
        this.dialog = dialog;
    }

    /**
     * Only dismisses the dialog, the same effect as CloseDialogListener.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
