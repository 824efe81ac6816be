package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;

/**
 * Deletes one item from the editor when clicked, redraws the editor and closes the dialog that
 * offered the choice.
 */
class RemoveItemClickListener2 implements View.OnClickListener {
    RemoveItemClickListener2(final Pcpe_Birtday_ACT_88 activity, final Object item, final Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.editorView.removeItem(item);
        activity.editorView.invalidate();
        dialog.dismiss();
    }

    final Pcpe_Birtday_ACT_88 activity;
    private final Object item;
    private final Dialog dialog;
}
