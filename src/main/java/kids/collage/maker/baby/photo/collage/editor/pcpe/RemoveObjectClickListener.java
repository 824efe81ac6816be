/*
 * On click, removes the given item from stickerView, redraws so it disappears at once, and then
 * closes the confirmation dialog.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class RemoveObjectClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final Pcpe_Birtday_ACT_81 activity;
    private final Object item;
    RemoveObjectClickListener(Pcpe_Birtday_ACT_81 parent, Object item, Dialog dlg) {
        activity = parent;
        this.item = item;
        dialog = dlg;
    }

    @Override
    public void onClick(View view) {
        activity.stickerView.removeItem(item);
        activity.stickerView.invalidate();
        dialog.dismiss();
    }
}
