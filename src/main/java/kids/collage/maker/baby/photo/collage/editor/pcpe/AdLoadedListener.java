/*
 * Puts a newly loaded unified native ad into the activity's fl_adplaceholder frame: the previous
 * ad is released, the new one is stored on the activity, bound to an inflated ad view by
 * populateNativeAdView, and that view replaces whatever the frame held.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class AdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final Pcpe_Birtday_ACT_8 activity;
    AdLoadedListener(Pcpe_Birtday_ACT_8 parent) {
        activity = parent;
    }

    @Override
    @SuppressLint("InflateParams")
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The old ad is destroyed before the field is overwritten, because after the swap nothing
        // here holds a reference that could release it.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout2 = activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_188,null);
        activity.populateNativeAdView(unifiedNativeAd, adView);
        // Clearing the frame first keeps exactly one ad view in it when ads load again.
        frameLayout2.removeAllViews();
        frameLayout2.addView(adView);
    }
}
