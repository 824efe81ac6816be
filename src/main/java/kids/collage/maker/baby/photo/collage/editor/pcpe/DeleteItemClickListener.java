/*
 * Click handler that removes one item from the draw view, redraws it and closes the dialog the
 * item's menu was shown in.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class DeleteItemClickListener implements View.OnClickListener {
    private final Object item;
    private final Dialog dialog;
    final Pcpe_Birtday_ACT_82 activity;

    DeleteItemClickListener( Pcpe_Birtday_ACT_82 activity,  Object obj,  Dialog dialog) {
        this.activity = activity;
        this.item = obj;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.activity.drawView.removeItem(this.item);
        // The invalidate call makes the next draw pass leave out the removed item.
        this.activity.drawView.invalidate();
        this.dialog.dismiss();
    }
}
