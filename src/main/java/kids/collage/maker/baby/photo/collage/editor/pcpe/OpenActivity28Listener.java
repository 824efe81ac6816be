/*
 * Click handler that closes its dialog and opens Pcpe_Birtday_ACT_28 for a result. The result
 * comes back to Pcpe_Birtday_ACT_88 tagged with request code 105.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenActivity28Listener implements View.OnClickListener {

    final Pcpe_Birtday_ACT_88 activity;
    private final Dialog dialog;

    OpenActivity28Listener(Pcpe_Birtday_ACT_88 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {

        dialog.dismiss();

        Intent intent = new Intent(activity, Pcpe_Birtday_ACT_28.class);
        activity.startActivityForResult(intent, 105);


    }
}
