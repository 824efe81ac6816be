/*
 * Dialog button handler that only cancels the dialog whose button was clicked, and leaves the
 * Pcpe_Birtday_ACT_89 activity open.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final Pcpe_Birtday_ACT_89 activity;

    CancelDialogListener(Pcpe_Birtday_ACT_89 activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {

        dialog.cancel();
    }

}
