/*
 * Video lifecycle callback that keeps its activity but, on video end, only runs the superclass
 * handler.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.VideoController;

class BirthdayVideoCallback96 extends VideoController.VideoLifecycleCallbacks {
    final Pcpe_Birtday_ACT_96 activity;

    BirthdayVideoCallback96(Pcpe_Birtday_ACT_96 act) {
        activity = act;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
