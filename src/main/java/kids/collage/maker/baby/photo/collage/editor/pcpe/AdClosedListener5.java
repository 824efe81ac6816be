/*
 * Ad listener that, when a full-screen ad is closed, hands control back to its activity by calling
 * proceed.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdClosedListener5 extends AdListener {
    final Pcpe_Birtday_ACT_85 activity;
    AdClosedListener5(Pcpe_Birtday_ACT_85 activity) {
    	this.activity = activity;
    }
	@Override
	public void onAdClosed() {
		activity.proceed();
	}

}
