/*
 * Click handler that dismisses the dialog it was given and does nothing else, so the
 * Pcpe_Birtday_ACT_10 screen stays open.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final Pcpe_Birtday_ACT_10 activity;
    CancelClickListener(Pcpe_Birtday_ACT_10 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
