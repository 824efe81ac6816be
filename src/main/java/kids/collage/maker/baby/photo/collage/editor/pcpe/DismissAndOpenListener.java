/*
 * Click handler that closes a dialog and then starts another screen for a result with request code
 * 105; that code is what the returned result will carry back to this activity.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DismissAndOpenListener implements View.OnClickListener {
    private final Dialog dialog;
    final Pcpe_Birtday_ACT_82 activity;

    DismissAndOpenListener(Pcpe_Birtday_ACT_82 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.dialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, Pcpe_Birtday_ACT_28.class), 105);
    }
}
