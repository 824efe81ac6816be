/*
 * Puts a freshly loaded native ad into a dialog. The activity's previous native ad is destroyed
 * and replaced, then a new ad view is inflated, filled by populateNativeAdView, and swapped in for
 * whatever the dialog's placeholder held.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener4 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{
	final Pcpe_Birtday_ACT_85 activity;
	private final Dialog dialog;

	NativeAdLoadedListener4(Pcpe_Birtday_ACT_85 activity, Dialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}

	@SuppressLint("InflateParams")
	@Override
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd)
	{
		// The activity keeps only one native ad, so the old one is destroyed before its reference
		// is overwritten.
		if (activity.nativeAd != null)
		{
			activity.nativeAd.destroy();
		}
		activity.nativeAd = unifiedNativeAd;
		FrameLayout placeHolder = (FrameLayout) dialog.findViewById(R.id.fl_adplaceholder);
		UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
		activity.populateNativeAdView(unifiedNativeAd, adView);
		// Clearing the placeholder first keeps a single ad view in it if ads load more than once.
		placeHolder.removeAllViews();
		placeHolder.addView(adView);
	}
}
