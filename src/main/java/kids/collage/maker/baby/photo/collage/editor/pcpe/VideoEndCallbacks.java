/*
 * Video lifecycle callback whose end handler only defers to the base class, so the end of an ad
 * video triggers nothing further here.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.VideoController;

class VideoEndCallbacks extends VideoController.VideoLifecycleCallbacks {

    final Pcpe_Birtday_ACT_87 activity;

    VideoEndCallbacks(Pcpe_Birtday_ACT_87 activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
