/*
 * Video lifecycle callback bound to Pcpe_Birtday_ACT_9 whose end-of-video handler only defers to
 * the superclass behaviour.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.VideoController;

class Act9VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    final Pcpe_Birtday_ACT_9 activity;

    Act9VideoEndCallback(Pcpe_Birtday_ACT_9 pcpeBirtdayACT9) {
        activity = pcpeBirtdayACT9;
    }

    @Override
    public void onVideoEnd() {

        super.onVideoEnd();
    }
}
