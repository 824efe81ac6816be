/*
 * Click bridge to Pcpe_Birtday_ACT_9's list of creations; it holds the activity given at
 * construction for as long as the listener is attached to a view.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Forwards the click to the activity's openCreations(). The clicked view is not used.
 */
class OpenCreationsClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_9 activity;
    OpenCreationsClickListener(Pcpe_Birtday_ACT_9 pcpeBirtdayACT9) {
        activity = pcpeBirtdayACT9;
    }

    @Override
    public void onClick(View v) {
        activity.openCreations();
    }
}
