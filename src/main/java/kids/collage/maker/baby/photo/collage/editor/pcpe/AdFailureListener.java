/*
 * Ad listener bound to a Pcpe_Birtday_ACT_28 activity that ignores a failed ad load, so nothing on
 * screen changes and no new request is made.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdFailureListener extends AdListener {

    final Pcpe_Birtday_ACT_28 activity;

    AdFailureListener(Pcpe_Birtday_ACT_28 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
