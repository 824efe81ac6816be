/*
 * Ad listener tied to Pcpe_Birtday_ACT_85 whose load-failure callback is empty, so a failed ad
 * load changes nothing on screen.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdLoadFailListener extends AdListener
{
	final Pcpe_Birtday_ACT_85 activity;

	AdLoadFailListener(Pcpe_Birtday_ACT_85 activity)
	{
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode)
	{
	}
}
