/*
 * Ad listener bound to Pcpe_Birtday_ACT_9 whose only override, the load-failure callback, is
 * empty, so a failed ad load changes nothing on screen.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class Act9AdFailListener extends AdListener {
    final Pcpe_Birtday_ACT_9 activity;
    Act9AdFailListener(Pcpe_Birtday_ACT_9 pcpeBirtdayACT9) {
        activity = pcpeBirtdayACT9;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
