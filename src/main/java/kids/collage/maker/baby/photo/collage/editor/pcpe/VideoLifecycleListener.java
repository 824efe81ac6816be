/*
 * Video callbacks for an ad in a Pcpe_Birtday_ACT_28 activity; the end of a video gets only the
 * default handling.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {

    final Pcpe_Birtday_ACT_28 activity;

    VideoLifecycleListener(Pcpe_Birtday_ACT_28 activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
