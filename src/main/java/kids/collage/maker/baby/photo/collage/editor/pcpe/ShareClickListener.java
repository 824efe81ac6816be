/*
 * Click handler that calls shareCreation on the ACT_10 instance given to its constructor,
 * whichever view was clicked.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Forwards every click to the activity held since construction.
 */
class ShareClickListener
        implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        activity.shareCreation();
    }

    final Pcpe_Birtday_ACT_10 activity;

    ShareClickListener(Pcpe_Birtday_ACT_10 activity) {
        this.activity = activity;
    }
}
