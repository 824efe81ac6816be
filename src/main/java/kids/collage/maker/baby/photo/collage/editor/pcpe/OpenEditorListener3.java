/*
 * Click handler that closes its dialog and opens Pcpe_Birtday_ACT_56 for a result with request
 * code 101. It passes the sticker's path under the extra key inputpath, then calls onLeaving on
 * Pcpe_Birtday_ACT_88.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorListener3 implements View.OnClickListener {

    final Pcpe_Birtday_ACT_88 activity;
    private final Dialog dialog;
    private final Object item;

    OpenEditorListener3(Pcpe_Birtday_ACT_88 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    /**
     * item must be a TextSticker, or the cast throws ClassCastException.
     */
    public void onClick(View view) {

        dialog.dismiss();
        Intent intent = new Intent(activity, Pcpe_Birtday_ACT_56.class);
        intent.putExtra("inputpath", ((TextSticker) item).getPath());
        activity.startActivityForResult(intent, 101);
        // onLeaving runs as soon as the launch is requested, not when the editor returns.
        activity.onLeaving();

    }

}
