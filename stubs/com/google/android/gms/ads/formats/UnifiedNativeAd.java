// Stand-in for Google Mobile Ads written for this project; it serves a plain placeholder ad.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/** A native ad's assets. */
public abstract class UnifiedNativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();


    public abstract VideoController getVideoController();

    public abstract void destroy();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
