/*
 * Places a loaded native ad in the home activity's own fl_adplaceholder frame. It takes the same
 * steps as the dialog variant but uses Pcpe_Birtday_ACT_19 and its instance populateAdView.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class HomeNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final Pcpe_Birtday_ACT_19 activity;

    HomeNativeAdListener(Pcpe_Birtday_ACT_19 activity) {
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The old ad is destroyed before the field that holds it is overwritten.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified_188, null);
        activity.populateAdView(nativeAd, adView);
        // Removing the existing children first keeps a single ad view in the frame after repeated
        // loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
