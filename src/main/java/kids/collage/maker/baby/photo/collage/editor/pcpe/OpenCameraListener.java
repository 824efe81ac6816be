package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class OpenCameraListener implements OnClickListener {
	final Pcpe_Birtday_ACT_83 activity;

    /** Dialog for which event will be fired. */
    private final Dialog dialog;

    /**
     * Instantiates a new open camera listener.
     * 
     * @param activity parent activity
     * @param dialog dialog to be dismissed later
     */
    OpenCameraListener(final Pcpe_Birtday_ACT_83 activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
        // Request code 105 identifies this return in the activity's result handler. The dialog is
        // closed before the launch.
        activity.startActivityForResult(new Intent(activity, Pcpe_Birtday_ACT_28.class),
            105);
    }
}
