/*
 * Receives a loaded native ad for Pcpe_Birtday_ACT_9 and stores it on the activity. It fills a new
 * view from layout ad_unified_330 through populateAdView and shows it in the fl_adplaceholder
 * frame.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class Act9NativeAdLoadedListener implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final Pcpe_Birtday_ACT_9 activity;
    Act9NativeAdLoadedListener(Pcpe_Birtday_ACT_9 pcpeBirtdayACT9) {
        activity = pcpeBirtdayACT9;
    }

    @Override
    @SuppressLint("InflateParams")
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

        // Destroying the ad held before keeps at most one live native ad on the activity.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }

        activity.nativeAd = unifiedNativeAd;
        final FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        final UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_330, null);
        activity.populateAdView(unifiedNativeAd, adView);
        // Once an ad is ready, the txt_native_mgs view is hidden. removeAllViews then leaves the
        // new ad view as the frame's only child.
        activity.findViewById(R.id.txt_native_mgs).setVisibility(View.GONE);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
