/*
 * Shows a newly loaded native ad inside a dialog. It swaps the ad held on the activity, inflates
 * the ad layout, lets the activity fill it in, and puts it in the dialog's placeholder frame.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class AdLoadedDialogListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final Pcpe_Birtday_ACT_87 activity;

    private final Dialog dialog;

    AdLoadedDialogListener(Pcpe_Birtday_ACT_87 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // The previous ad is destroyed first because its only reference here is lost once the
        // field is reassigned.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = ad;
        FrameLayout placeholderLayout = (FrameLayout) dialog.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified_188, null);
        Pcpe_Birtday_ACT_87.populateAdView(activity, ad, adView);
        // Clearing the placeholder first means a later load replaces the shown ad instead of
        // stacking a second view beside it.
        placeholderLayout.removeAllViews();
        placeholderLayout.addView(adView);
    }
}
