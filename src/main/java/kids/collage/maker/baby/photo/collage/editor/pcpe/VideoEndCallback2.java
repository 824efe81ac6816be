/*
 * Ad video lifecycle callback bound to Pcpe_Birtday_ACT_10. At video end it only runs the base
 * behaviour and changes no state.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.VideoController;

class VideoEndCallback2 extends VideoController.VideoLifecycleCallbacks {
    final Pcpe_Birtday_ACT_10 activity;

    VideoEndCallback2( Pcpe_Birtday_ACT_10 activity) {
        this.activity = activity;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
