/*
 * On each native ad load, stores the new ad in the activity's nativeAd field and shows it in the
 * fl_adplaceholder frame. The ad_unified_188 layout is filled by the activity's
 * populateNativeAdView.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final Pcpe_Birtday_ACT_28 activity;

    NativeAdLoadedListener(Pcpe_Birtday_ACT_28 activity) {
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {

        // The earlier ad is destroyed before its reference is overwritten, because after the next
        // line it could no longer be reached to release it.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = ad;
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified_188, null);
        activity.populateNativeAdView(ad, adView);
        // Clearing the frame first keeps only the newest ad view on screen.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
