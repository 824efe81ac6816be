// Stand-in for Google Mobile Ads written for this project; it serves a plain placeholder ad.
package com.google.android.gms.ads;

/** Video controls of an ad. The placeholder ad has no video, so no callback is ever made. */
public final class VideoController {

    private VideoLifecycleCallbacks callbacks;


    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }


    public abstract static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}
