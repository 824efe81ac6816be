/*
 * Receives a loaded native ad for Pcpe_Birtday_ACT_91 and stores it on the activity. It fills a
 * new ad view from layout ad_unified_188 through the activity's populateAdView, then shows that
 * view as the only child of the fl_adplaceholder frame.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class Act91NativeAdLoadedListener implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final Pcpe_Birtday_ACT_91 activity;
    Act91NativeAdLoadedListener(Pcpe_Birtday_ACT_91 pcpeBirtdayACT91) {
        activity = pcpeBirtdayACT91;
    }

    @Override
    @SuppressLint("InflateParams")
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

        // The ad held before is destroyed before it is replaced, so the activity keeps at most one
        // live native ad.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }

        activity.nativeAd = unifiedNativeAd;
        final FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        final UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        activity.populateAdView(unifiedNativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
