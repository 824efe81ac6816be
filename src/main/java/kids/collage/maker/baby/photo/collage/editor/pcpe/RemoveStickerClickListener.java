/*
 * Click handler that removes one item from the collage view, redraws the view and closes the
 * dialog that offered the action.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class RemoveStickerClickListener implements View.OnClickListener {
    private final Dialog dialog;
    /**
     * The item is held as a plain Object and passed unchanged to removeItem.
     */
    private final Object item;
    final Pcpe_Birtday_ACT_83 activity;

    RemoveStickerClickListener(Pcpe_Birtday_ACT_83 activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.collageView.removeItem(this.item);
        // Without invalidate, the removed item would stay on screen until something else redraws
        // the view.
        this.activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
