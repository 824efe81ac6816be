package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

/**
 * A failed ad load does nothing here: there is no retry, and the error code is dropped.
 */
class AdFailedListener4 extends AdListener {
	final Pcpe_Birtday_ACT_10 activity;

    /**
     * Instantiates a new ad listener that ignores load failures.
     * 
     * @param activity parent activity
     */
    AdFailedListener4(final Pcpe_Birtday_ACT_10 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(final int errorCode) {
    }
}
