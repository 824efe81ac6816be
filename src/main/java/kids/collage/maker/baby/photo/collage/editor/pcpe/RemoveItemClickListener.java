/*
 * Removes the given item from the collage view, redraws the view and then closes the dialog; the
 * item is passed to removeItem exactly as it was stored.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

class RemoveItemClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_86 activity;
    private final Object item;
    private final Dialog dialog;

    RemoveItemClickListener(Pcpe_Birtday_ACT_86 activity, Object obj, Dialog dialog) {
       this.activity = activity;
       this.item = obj;
       this.dialog = dialog;
    }

    public void onClick(View view) {
        activity.collageView.removeItem(item);
        activity.collageView.invalidate();
        dialog.dismiss();
    }
}
