/*
 * Ad listener that hands control back to the held Pcpe_Birtday_ACT_89 by calling its
 * continueAfterAd method once the ad is closed.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdCloseListener2 extends AdListener {

    final Pcpe_Birtday_ACT_89 activity;

    AdCloseListener2(Pcpe_Birtday_ACT_89 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.continueAfterAd();
    }

}
