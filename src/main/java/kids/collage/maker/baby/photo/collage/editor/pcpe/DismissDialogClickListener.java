/*
 * Click handler that only dismisses the dialog it was given; the stored activity reference is not
 * read here.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final Pcpe_Birtday_ACT_83 activity;

    DismissDialogClickListener(Pcpe_Birtday_ACT_83 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
