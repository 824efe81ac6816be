/*
 * Ad listener that takes no action when an ad fails to load and does not keep the activity it is
 * given.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class BirthdayAdListener95 extends AdListener {
    BirthdayAdListener95(Pcpe_Birtday_ACT_95 act) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
