/*
 * Ad listener bound to Pcpe_Birtday_ACT_91 whose only override, the load-failure callback, is
 * empty, so a failed ad load changes nothing on screen.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class Act91AdFailListener extends AdListener {
    final Pcpe_Birtday_ACT_91 activity;
    Act91AdFailListener(Pcpe_Birtday_ACT_91 pcpeBirtdayACT91) {
        activity = pcpeBirtdayACT91;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
