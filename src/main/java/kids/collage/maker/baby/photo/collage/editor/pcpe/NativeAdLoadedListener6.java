package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows a newly loaded native ad in the placeholder of the given dialog and keeps it on the
 * activity.
 */
class NativeAdLoadedListener6 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    NativeAdLoadedListener6(final Pcpe_Birtday_ACT_88 activity, final Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroy the previous ad before replacing it.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        // Stored so the next loaded ad can destroy this one.
        activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) dialog.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent because it is attached by hand below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        activity.populateNativeAdView(unifiedNativeAd, adView);
        // Clearing first keeps at most one ad view in the placeholder even when ads load more than
        // once.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    final Pcpe_Birtday_ACT_88 activity;
    private final Dialog dialog;
}
