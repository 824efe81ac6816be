/*
 * Deletes the given item from the sticker view and redraws the view so the item disappears at
 * once, then closes the dialog that offered the action.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class StickerRemoveListener implements View.OnClickListener {

    final Pcpe_Birtday_ACT_87 activity;

    private final Object item;
    private final Dialog dialog;

    StickerRemoveListener(Pcpe_Birtday_ACT_87 activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.stickerView.removeItem(item);
        activity.stickerView.invalidate();
        dialog.dismiss();
    }
}
