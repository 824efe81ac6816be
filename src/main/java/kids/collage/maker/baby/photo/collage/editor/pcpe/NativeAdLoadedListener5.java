/*
 * Shows a newly loaded native ad inside a dialog. The ad the activity held before is destroyed and
 * the new one is stored in nativeAd. It is then inflated into an ad view, filled by
 * populateNativeAdView and placed in the dialog's placeholder.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener5 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final Dialog dialog;
    final Pcpe_Birtday_ACT_86 activity;

    NativeAdLoadedListener5(Pcpe_Birtday_ACT_86 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Only one native ad is kept, and the old one is destroyed before its reference is
        // overwritten.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }

        this.activity.nativeAd = ad;
        FrameLayout placeholder = (FrameLayout)this.dialog.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView)this.activity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        this.activity.populateNativeAdView(ad, adView);
        // Clearing the placeholder first means only one ad view remains when ads load more than
        // once.
        placeholder.removeAllViews();
        placeholder.addView(adView);
    }
}
