/*
 * Video lifecycle callback for Pcpe_Birtday_ACT_19 whose end handler only calls the base
 * implementation.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

class VideoCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final Pcpe_Birtday_ACT_19 activity;

    VideoCallback(Pcpe_Birtday_ACT_19 activity) {
        this.activity = activity;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
