/*
 * Click handler that dismisses the dialog passed to its constructor and changes no activity state.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {

    final Pcpe_Birtday_ACT_87 activity;

    private final Dialog dialog;

    CloseDialogListener(Pcpe_Birtday_ACT_87 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
