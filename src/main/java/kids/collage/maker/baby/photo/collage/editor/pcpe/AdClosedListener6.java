/*
 * Ad listener whose only behaviour is to call onInterstitialClosed on the owning
 * Pcpe_Birtday_ACT_86 when the ad is closed.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdClosedListener6 extends AdListener {
    final Pcpe_Birtday_ACT_86 activity;

    AdClosedListener6(Pcpe_Birtday_ACT_86 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.onInterstitialClosed();
    }
}
