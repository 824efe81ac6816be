/*
 * Ad listener for Pcpe_Birtday_ACT_86 whose load-failure callback has an empty body, so a failed
 * ad load changes nothing in the activity.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdFailedListener6 extends AdListener {
    final Pcpe_Birtday_ACT_86 activity;

    AdFailedListener6(Pcpe_Birtday_ACT_86 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
