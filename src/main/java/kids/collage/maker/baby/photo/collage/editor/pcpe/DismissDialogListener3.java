/*
 * Click handler that closes the Dialog passed at construction. It keeps a reference to
 * Pcpe_Birtday_ACT_88 but acts only on the dialog.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener3 implements View.OnClickListener {

    final Pcpe_Birtday_ACT_88 activity;
    private final Dialog dialog;

    DismissDialogListener3(Pcpe_Birtday_ACT_88 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }

}
