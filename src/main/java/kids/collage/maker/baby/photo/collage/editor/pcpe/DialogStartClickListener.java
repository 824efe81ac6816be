/*
 * Click handler that closes the given dialog and then starts Pcpe_Birtday_ACT_28 for a result, so
 * the reply reaches Pcpe_Birtday_ACT_85 tagged with request code 105.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DialogStartClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final Pcpe_Birtday_ACT_85 activity;

    DialogStartClickListener(Pcpe_Birtday_ACT_85 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        activity.startActivityForResult(new Intent(this.activity, Pcpe_Birtday_ACT_28.class), 105);
    }
}
