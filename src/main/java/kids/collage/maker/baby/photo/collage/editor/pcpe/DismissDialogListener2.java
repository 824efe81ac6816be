package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that only dismisses the dialog it was built with. No other state of the activity
 * is touched.
 */
class DismissDialogListener2 implements OnClickListener {
	final Pcpe_Birtday_ACT_83 activity;

    /** Dialog to be dismissed. */
    private final Dialog dialog;

    /**
     * Instantiates a new dismiss dialog listener.
     * 
     * @param activity parent activity
     * @param dialog dialog to be dismissed
     */
    DismissDialogListener2(final Pcpe_Birtday_ACT_83 activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
