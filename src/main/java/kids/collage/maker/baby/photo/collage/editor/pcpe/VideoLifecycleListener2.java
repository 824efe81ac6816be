/*
 * Video lifecycle callback whose only override, onVideoEnd, just calls the superclass, so it adds
 * no behaviour; the activity reference is not read here.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleListener2 extends VideoController.VideoLifecycleCallbacks {
    final Pcpe_Birtday_ACT_83 activity;

    VideoLifecycleListener2(Pcpe_Birtday_ACT_83 activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
