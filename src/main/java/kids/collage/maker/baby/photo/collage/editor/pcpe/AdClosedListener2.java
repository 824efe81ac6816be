/*
 * Ad listener that calls the activity's closeAdScreen once the ad is closed, so the activity
 * decides what happens next.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {

	final Pcpe_Birtday_ACT_82 activity;

	AdClosedListener2(final Pcpe_Birtday_ACT_82 activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {

		activity.closeAdScreen();
	}

}
