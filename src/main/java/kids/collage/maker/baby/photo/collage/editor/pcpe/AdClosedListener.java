/*
 * Forwards the interstitial ad's close event to Pcpe_Birtday_ACT_81.onInterstitialClosed, so the
 * activity decides what follows once the ad is dismissed.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Pcpe_Birtday_ACT_81 activity;
    AdClosedListener(Pcpe_Birtday_ACT_81 parent) {
        activity = parent;
    }

    @Override
    public void onAdClosed() {
        activity.onInterstitialClosed();
    }
}
