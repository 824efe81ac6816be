/*
 * Closes the dialog and starts Pcpe_Birtday_ACT_28 for a result under request code 105, so the
 * answer comes back to this activity's onActivityResult.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenSettingsClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_86 activity;
    private final Dialog dialog;

    OpenSettingsClickListener(Pcpe_Birtday_ACT_86 activity, Dialog dialog) {
       this.activity = activity;
       this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(activity, Pcpe_Birtday_ACT_28.class);
        activity.startActivityForResult(intent, 105);
    }
}
