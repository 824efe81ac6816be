/*
 * Click handler that delegates to Pcpe_Birtday_ACT_19.onCreateClicked and keeps no state besides
 * the activity reference given at construction.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Forwards every click to the activity's onCreateClicked.
 */
class ActionClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_19 activity;

    ActionClickListener(Pcpe_Birtday_ACT_19 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onCreateClicked();
    }
}
