/*
 * Opens Pcpe_Birtday_ACT_56 on the clicked item's file path. The dialog closes first, the path
 * goes in as the inputpath extra under request code 101, and then onLeaveEditor runs on the
 * activity.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener4 implements View.OnClickListener {
    final Pcpe_Birtday_ACT_86 activity;
    private final Dialog dialog;
    private final Object item;


    OpenEditorClickListener4(Pcpe_Birtday_ACT_86 activity, Dialog dialog, Object obj) {
       this.activity = activity;
       this.dialog = dialog;
       this.item = obj;
    }

    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(activity, Pcpe_Birtday_ACT_56.class);
        intent.putExtra("inputpath", ((TextSticker)item).getPath());
        activity.startActivityForResult(intent, 101);
        activity.onLeaveEditor();
    }
}
