/*
 * Dialog button handler that finishes the held Pcpe_Birtday_ACT_89 when clicked. Any exception
 * thrown by finish is caught, so it does not leave the click handler.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class FinishActivityListener implements DialogInterface.OnClickListener {

    final Pcpe_Birtday_ACT_89 activity;

    FinishActivityListener(Pcpe_Birtday_ACT_89 activity) {
        this.activity = activity;
    }

    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.finish();
        } catch (Exception e) {
        }

    }
}
