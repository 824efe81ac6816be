/*
 * Video callbacks for ads in Pcpe_Birtday_ACT_86. Only the end event is overridden, and it just
 * calls the base implementation.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleListener4 extends VideoController.VideoLifecycleCallbacks {
    final Pcpe_Birtday_ACT_86 activity;

    VideoLifecycleListener4(Pcpe_Birtday_ACT_86 activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
