/*
 * Ad video lifecycle callback that keeps its activity; at video end it only defers to the base
 * implementation.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.VideoController;

class VideoEndCallback
        extends VideoController.VideoLifecycleCallbacks {
    final Pcpe_Birtday_ACT_8 activity;

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }

    VideoEndCallback(Pcpe_Birtday_ACT_8 activity) {
        this.activity = activity;
    }
}
