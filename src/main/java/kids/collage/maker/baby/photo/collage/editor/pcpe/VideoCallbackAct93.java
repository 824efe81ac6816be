/*
 * Video lifecycle callback for Pcpe_Birtday_ACT_93; its only override passes the end-of-video
 * event to the base class and adds nothing.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.VideoController;

class VideoCallbackAct93 extends VideoController.VideoLifecycleCallbacks {
    final Pcpe_Birtday_ACT_93 activity;

    VideoCallbackAct93(Pcpe_Birtday_ACT_93 act93Act) {
        activity = act93Act;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
