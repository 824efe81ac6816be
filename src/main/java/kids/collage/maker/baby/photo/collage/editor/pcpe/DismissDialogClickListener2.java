/*
 * Closes the dialog it was built with when its view is clicked.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener2 implements View.OnClickListener {
    DismissDialogClickListener2(final Pcpe_Birtday_ACT_88 activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

    final Pcpe_Birtday_ACT_88 activity;
    private final Dialog dialog;
}
