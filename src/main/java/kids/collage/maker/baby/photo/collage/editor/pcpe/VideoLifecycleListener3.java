package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleListener3 extends VideoController.VideoLifecycleCallbacks {
	final Pcpe_Birtday_ACT_84 activity;

    /**
     * Instantiates a new video lifecycle listener.
     * 
     * @param activity parent activity
     */
    VideoLifecycleListener3(final Pcpe_Birtday_ACT_84 activity) {
        this.activity = activity;
    }

    /**
     * Only defers to the default callback, so reaching the end of a video triggers nothing else
     * here.
     */
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
