/*
 * Video lifecycle callback for Pcpe_Birtday_ACT_92; its only override passes the end-of-video
 * event to the base class and adds nothing.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.VideoController;

class PageVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final Pcpe_Birtday_ACT_92 activity;

    PageVideoCallback(Pcpe_Birtday_ACT_92 act92Act) {
        activity = act92Act;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
