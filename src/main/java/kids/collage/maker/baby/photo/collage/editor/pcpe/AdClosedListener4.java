package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

/**
 * Only closing the ad resumes the flow through continueAfterAd. Load failures are not handled
 * here.
 */
class AdClosedListener4 extends AdListener {
	final Pcpe_Birtday_ACT_84 activity;

    /**
     * Instantiates a new listener that continues once the ad is closed.
     * 
     * @param activity parent activity
     */
    AdClosedListener4(final Pcpe_Birtday_ACT_84 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.continueAfterAd();
    }
}
