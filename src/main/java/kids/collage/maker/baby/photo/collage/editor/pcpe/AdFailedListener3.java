/*
 * Ad listener whose load-failure callback is empty, so a failed load changes nothing here and the
 * int error code is never read; the activity reference is not used in this class.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdFailedListener3 extends AdListener {
    final Pcpe_Birtday_ACT_83 activity;

    AdFailedListener3(Pcpe_Birtday_ACT_83 activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(int i) {
    }
}
