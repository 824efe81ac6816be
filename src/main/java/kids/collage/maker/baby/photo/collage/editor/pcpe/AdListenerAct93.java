/*
 * Ad listener for Pcpe_Birtday_ACT_93 whose only override, the load-failure callback, is empty, so
 * failed ad loads are ignored.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdListenerAct93 extends AdListener {
    final Pcpe_Birtday_ACT_93 activity;

    AdListenerAct93(Pcpe_Birtday_ACT_93 act93Act) {
        activity = act93Act;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
