/*
 * Puts a newly loaded native ad into the ad placeholder of Pcpe_Birtday_ACT_94. The activity's
 * nativeAd field holds the one live ad, and this callback replaces it with the new one. It then
 * inflates a fresh ad view and has the activity's populateAdView fill it. Only after that does it
 * swap the placeholder's contents.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class AdLoadedListenerAct94 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final Pcpe_Birtday_ACT_94 activity;

    AdLoadedListenerAct94(Pcpe_Birtday_ACT_94 act94Act) {
        activity = act94Act;
    }

    @Override
    @SuppressLint("InflateParams")
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The old ad is destroyed before its only reference here is overwritten and lost.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }

        activity.nativeAd = unifiedNativeAd;

        FrameLayout frameLayout = (FrameLayout)activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);

        activity.populateAdView(unifiedNativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
