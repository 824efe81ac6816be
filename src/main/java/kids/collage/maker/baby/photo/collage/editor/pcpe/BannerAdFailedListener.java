/*
 * Banner ad listener whose load-failure callback does nothing, so a failed load leaves the screen
 * as it was.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class BannerAdFailedListener extends AdListener {

    final Pcpe_Birtday_ACT_87 activity;

    BannerAdFailedListener(Pcpe_Birtday_ACT_87 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
