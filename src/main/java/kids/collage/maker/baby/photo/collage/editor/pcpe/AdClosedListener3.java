/*
 * Forwards an ad's closed event to the owning activity by calling its onInterstitialClosed; the
 * listener keeps no state besides that activity reference.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdClosedListener3 extends AdListener {
    final Pcpe_Birtday_ACT_83 activity;

    AdClosedListener3(Pcpe_Birtday_ACT_83 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.onInterstitialClosed();
    }
}
