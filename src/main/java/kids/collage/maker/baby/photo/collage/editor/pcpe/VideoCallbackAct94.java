/*
 * Video lifecycle callback for Pcpe_Birtday_ACT_94; its only override passes the end-of-video
 * event to the base class and adds nothing.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.VideoController;

class VideoCallbackAct94 extends VideoController.VideoLifecycleCallbacks {
    final Pcpe_Birtday_ACT_94 activity;

    VideoCallbackAct94(Pcpe_Birtday_ACT_94 act94Act) {
        activity = act94Act;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
