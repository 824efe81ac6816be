/*
 * Ad listener for Pcpe_Birtday_ACT_81 whose load-failure callback has an empty body, so a failed
 * load changes nothing on screen.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdFailureListener2 extends AdListener {
    final Pcpe_Birtday_ACT_81 activity;
    AdFailureListener2(Pcpe_Birtday_ACT_81 parent) {
        activity = parent;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
