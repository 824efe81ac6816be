/*
 * Click bridge back to Pcpe_Birtday_ACT_9's home; the activity from the constructor is kept in a
 * field for as long as the listener itself is referenced.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Forwards the click to the activity's openHome(). The clicked view is not used.
 */
class OpenHomeClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_9 activity;

    OpenHomeClickListener(Pcpe_Birtday_ACT_9 pcpeBirtdayACT9) {
        activity = pcpeBirtdayACT9;
    }

    @Override
    public void onClick(View v) {
        activity.openHome();
    }
}
