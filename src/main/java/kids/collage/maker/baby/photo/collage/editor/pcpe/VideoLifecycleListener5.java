package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.VideoController;

/**
 * Video lifecycle callback whose end-of-video handler only calls the superclass.
 */
class VideoLifecycleListener5 extends VideoController.VideoLifecycleCallbacks {
    VideoLifecycleListener5(final Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }

    final Pcpe_Birtday_ACT_88 activity;
}
