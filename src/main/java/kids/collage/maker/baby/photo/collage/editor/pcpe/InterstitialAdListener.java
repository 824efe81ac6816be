/*
 * Lets Pcpe_Birtday_ACT_19 continue through continueAfterAd once an interstitial ad is closed;
 * other ad events keep the AdListener defaults.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener
{
	final Pcpe_Birtday_ACT_19 activity;

	InterstitialAdListener(Pcpe_Birtday_ACT_19 activity)
	{
		this.activity = activity;
	}

	@Override
	public void onAdClosed()
	{
		activity.continueAfterAd();
	}
}
