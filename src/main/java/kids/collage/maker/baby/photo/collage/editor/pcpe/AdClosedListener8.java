/*
 * Forwards the ad-closed event to the editor activity, which continues its flow through
 * proceedAfterAd once the ad is dismissed.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdClosedListener8 extends AdListener {
    AdClosedListener8(final Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.proceedAfterAd();
    }

    final Pcpe_Birtday_ACT_88 activity;
}
