/*
 * Ad listener for Pcpe_Birtday_ACT_94 whose only override, the load-failure callback, is empty, so
 * failed ad loads are ignored.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdListenerAct94 extends AdListener {
    final Pcpe_Birtday_ACT_94 activity;

    AdListenerAct94(Pcpe_Birtday_ACT_94 act94Act) {
        activity = act94Act;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
