/*
 * Follows the same flow as AdLoadedListener, but finds the placeholder frame inside the given
 * dialog, so the ad shows in that dialog's layout instead of the activity's.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class DialogAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final Pcpe_Birtday_ACT_81 activity;
    DialogAdLoadedListener(Pcpe_Birtday_ACT_81 parent, Dialog dialog) {
        activity = parent;
        this.dialog = dialog;
    }

    /**
     * The dialog must already have its content view. Otherwise findViewById returns null and the
     * later removeAllViews call throws.
     */
    private final Dialog dialog;

    @Override
    @SuppressLint("InflateParams")
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // nativeAd is shared with the activity, so this also destroys an ad that was loaded for
        // the activity's own placeholder.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout2 = dialog.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_188,null);
        activity.populateNativeAdView(unifiedNativeAd, adView);
        frameLayout2.removeAllViews();
        frameLayout2.addView(adView);
    }
}
