package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the editor for one item picked from a dialog. The item must be a TextSticker, or the cast in
 * onClick throws.
 */
class OpenEditorListener2 implements OnClickListener {
	final Pcpe_Birtday_ACT_83 activity;

    /** Element for this listener. */
    private final Object item;

    /** Dialog to be dismissed upon click. */
    private final Dialog dialog;

    /**
     * Instantiates a new open editor listener.
     * 
     * @param activity parent activity
     * @param dialog dialog to be dismissed
     * @param item {@link Object} representing the item in question
     */
    OpenEditorListener2(final Pcpe_Birtday_ACT_83 activity, final Dialog dialog, final Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        // Close dialog
        dialog.dismiss();

        // Open editor
        final Intent intent = new Intent(activity, Pcpe_Birtday_ACT_56.class);
        // The path travels under the extra key "inputpath", so the started activity has to read
        // that exact string.
        intent.putExtra("inputpath", ((TextSticker) item).getPath());
        // Request code 101 is the value the result handler must match to recognise this return.
        activity.startActivityForResult(intent, 101);
        activity.leaveScreen();
    }
}
