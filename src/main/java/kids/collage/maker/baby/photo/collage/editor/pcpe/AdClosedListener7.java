/*
 * Ad listener that resumes the Pcpe_Birtday_ACT_87 flow by calling continueAfterAd once the ad is
 * closed.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdClosedListener7 extends AdListener {
    final Pcpe_Birtday_ACT_87 activity;

	AdClosedListener7(Pcpe_Birtday_ACT_87 activity) {
		this.activity = activity;
	}

    public void onAdClosed() {
        activity.continueAfterAd();
    }
}
