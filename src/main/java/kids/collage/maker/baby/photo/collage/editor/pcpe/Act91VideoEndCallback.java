/*
 * Video lifecycle callback bound to Pcpe_Birtday_ACT_91 whose end-of-video handler only defers to
 * the superclass behaviour.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.VideoController;

class Act91VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    final Pcpe_Birtday_ACT_91 activity;

    Act91VideoEndCallback(Pcpe_Birtday_ACT_91 pcpeBirtdayACT91) {
        activity = pcpeBirtdayACT91;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
