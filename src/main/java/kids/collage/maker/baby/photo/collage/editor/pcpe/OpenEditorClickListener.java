package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Object item;
    final Pcpe_Birtday_ACT_82 activity;

    OpenEditorClickListener( Pcpe_Birtday_ACT_82 activity,  Dialog dialog,  Object obj) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = obj;
    }

    /**
     * The dialog is closed before the editor starts. The item must be a TextSticker, or the cast
     * throws.
     */
    public void onClick(View v) {
        this.dialog.dismiss();
        Intent intent2 = new Intent(this.activity, Pcpe_Birtday_ACT_56.class);
        intent2.putExtra("inputpath", ((TextSticker)this.item).getPath());
        // The result comes back to the activity with request code 101.
        this.activity.startActivityForResult(intent2, 101);
        this.activity.onEditorOpened();
    }
}
