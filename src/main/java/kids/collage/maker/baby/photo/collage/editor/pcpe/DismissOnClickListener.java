/*
 * Closes the given dialog when the view it is attached to is clicked; nothing else on the activity
 * changes.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class DismissOnClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_86 activity;
    private final Dialog dialog;

    DismissOnClickListener(Pcpe_Birtday_ACT_86 activity, Dialog dialog) {
       this.activity = activity;
       this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
