/*
 * Shows a newly loaded native ad in the activity's placeholder and destroys the ad it replaces.
 * The callback stores the ad on the activity, inflates a fresh ad view, and lets the activity fill
 * it. It then swaps that view in as the placeholder's only child.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class BirthdayNativeAdListener97 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final Pcpe_Birtday_ACT_97 activity;

    BirthdayNativeAdListener97(Pcpe_Birtday_ACT_97 act) {
        activity = act;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The previous ad is destroyed before its reference is overwritten, so its resources are
        // released.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        @SuppressLint("InflateParams") UnifiedNativeAdView adView = (UnifiedNativeAdView) activity
                .getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        activity.populateAdView(unifiedNativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
