/*
 * Binds one Pcpe_Birtday_ACT_9 instance, fixed at construction, to a view click, so each tap runs
 * that activity's shareCreation; nothing is kept between taps.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Forwards the click to the activity's shareCreation(). The clicked view is not used.
 */
class ShareCreationClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_9 activity;

    ShareCreationClickListener(Pcpe_Birtday_ACT_9 pcpeBirtdayACT9) {
        activity = pcpeBirtdayACT9;
    }

    @Override
    public void onClick(View v) {
        activity.shareCreation();
    }
}
