/*
 * Ad listener for Pcpe_Birtday_ACT_92 whose only override, the load-failure callback, is empty, so
 * failed ad loads are ignored.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class PageAdListener extends AdListener {
    final Pcpe_Birtday_ACT_92 activity;

    PageAdListener(Pcpe_Birtday_ACT_92 act92Act) {
        activity = act92Act;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
