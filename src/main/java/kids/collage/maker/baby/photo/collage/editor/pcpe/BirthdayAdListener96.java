/*
 * Ad listener that holds a reference to its activity but does nothing when an ad fails to load.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class BirthdayAdListener96 extends AdListener {
    final Pcpe_Birtday_ACT_96 activity;

    BirthdayAdListener96(Pcpe_Birtday_ACT_96 act) {
        activity = act;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
