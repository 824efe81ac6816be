/*
 * Puts a loaded native ad into the fl_adplaceholder frame of the activity's own layout, using
 * layout ad_unified_330 and populateNativeAdView. The activity's nativeAd keeps only the latest
 * ad: any earlier one is destroyed before the new reference is stored.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final Pcpe_Birtday_ACT_10 activity;

    NativeAdLoadListener(Pcpe_Birtday_ACT_10 activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedNativeAd;
        // The frame is looked up on the activity, so the activity's current content view must
        // contain fl_adplaceholder; otherwise findViewById returns null and the next calls fail.
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_330, null);
        this.activity.populateNativeAdView(unifiedNativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
