/*
 * Video lifecycle callbacks for Pcpe_Birtday_ACT_81. The end event only calls the base class, so
 * the end of playback triggers nothing in the activity.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.VideoController;

class VideoCallbacks  extends VideoController.VideoLifecycleCallbacks {
    final Pcpe_Birtday_ACT_81 activity;
    VideoCallbacks(Pcpe_Birtday_ACT_81 parent) {
        activity = parent;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
