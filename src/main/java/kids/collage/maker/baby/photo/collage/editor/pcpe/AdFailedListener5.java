/*
 * Ad listener whose load-failure callback has an empty body, so a failed ad load changes nothing
 * in the activity.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdFailedListener5 extends AdListener {
    final Pcpe_Birtday_ACT_84 activity;
    AdFailedListener5(Pcpe_Birtday_ACT_84 act_) {
    	activity=act_;
    }
	@Override
	public void onAdFailedToLoad(int errorCode) {
		
	}

}
