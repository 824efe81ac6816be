/*
 * Ad listener for the activity it is built with, with an empty load-failure callback, so a failed
 * load changes no activity state.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdFailedListener7 extends AdListener {
    AdFailedListener7(final Pcpe_Birtday_ACT_19 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    final Pcpe_Birtday_ACT_19 activity;
}
