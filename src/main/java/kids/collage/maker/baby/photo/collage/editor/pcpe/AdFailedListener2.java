/*
 * Ad listener bound to the activity whose load-failure callback ignores the error code, so a
 * failed ad load changes nothing.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdFailedListener2 extends AdListener {
    final Pcpe_Birtday_ACT_82 activity;

    AdFailedListener2( Pcpe_Birtday_ACT_82 activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
