/*
 * Ad listener for Pcpe_Birtday_ACT_8 whose load-failure callback has an empty body, so a failed
 * load changes nothing on screen.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdFailedListener extends AdListener {
    final Pcpe_Birtday_ACT_8 activity;
    AdFailedListener(Pcpe_Birtday_ACT_8 parent) {
        activity = parent;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
