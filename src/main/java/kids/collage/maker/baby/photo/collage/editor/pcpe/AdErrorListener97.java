/*
 * Overrides only the failure callback, with an empty body. The other AdListener callbacks keep
 * their inherited behaviour, and the activity reference is only stored.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

/**
 * Holds the activity reference; ad load failures are ignored, with no retry or UI change.
 */
class AdErrorListener97 extends AdListener {

    final Pcpe_Birtday_ACT_97 activity;

    AdErrorListener97(Pcpe_Birtday_ACT_97 act_) {
        super();
        this.activity = act_;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
