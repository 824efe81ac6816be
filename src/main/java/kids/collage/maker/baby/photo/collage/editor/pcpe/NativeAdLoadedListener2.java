/*
 * Callback for a loaded unified native ad. It keeps the ad on the activity, fills an inflated ad
 * view through populateNativeAdView, and shows that view inside the dialog's ad placeholder.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener2 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final Dialog dialog;
    final Pcpe_Birtday_ACT_82 activity;

    NativeAdLoadedListener2( Pcpe_Birtday_ACT_82 activity,  Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @SuppressLint("InflateParams")
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Any earlier ad is destroyed before the new one replaces it, so the activity holds one
        // native ad at a time.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedNativeAd;
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        this.activity.populateNativeAdView(unifiedNativeAd, adView);
        FrameLayout frameLayout = (FrameLayout) this.dialog.findViewById(R.id.fl_adplaceholder);
        // Clearing the placeholder first means a later load swaps the ad view instead of stacking
        // a second one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
