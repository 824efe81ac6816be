/*
 * Click handler that only dismisses the dialog it was given; the Pcpe_Birtday_ACT_81 activity
 * stays as it is.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final Pcpe_Birtday_ACT_81 activity;
    DismissClickListener(Pcpe_Birtday_ACT_81 parent, Dialog dlg) {
        activity = parent;
        dialog = dlg;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
