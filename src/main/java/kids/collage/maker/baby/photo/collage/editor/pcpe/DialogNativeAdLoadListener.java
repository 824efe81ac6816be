/*
 * Puts a newly loaded native ad into the placeholder frame of a given dialog. The activity's
 * nativeAd field holds the current ad: any previous one is destroyed before being replaced. The
 * new ad is bound to a freshly inflated view by populateAdView and swapped into the frame.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class DialogNativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final Dialog dialog;
    final Pcpe_Birtday_ACT_83 activity;

    DialogNativeAdLoadListener(Pcpe_Birtday_ACT_83 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The old ad is destroyed before its reference is overwritten, so it is released rather
        // than left behind.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedNativeAd;
        // The placeholder is looked up in the dialog, not the activity, so the dialog's layout
        // must contain fl_adplaceholder.
        FrameLayout frameLayout = (FrameLayout) this.dialog.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        this.activity.populateAdView(unifiedNativeAd, adView);
        // Clearing the frame first keeps only one ad view in it when ads load more than once.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
