/*
 * Click handler that passes every click to the activity's confirmDelete, and holds the activity
 * for as long as the listener lives.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class ConfirmDeleteClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_10 activity;

    ConfirmDeleteClickListener(Pcpe_Birtday_ACT_10 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every click is forwarded to the activity, whichever view was clicked.
        activity.confirmDelete();
    }
}
