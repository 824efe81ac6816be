/*
 * Native-ad callback that makes the newly loaded ad the activity's current one. It inflates an ad
 * layout, fills it through populateAdView and shows it in the dialog's placeholder.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener3 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
	final Pcpe_Birtday_ACT_84 activity;
	private final Dialog dialog;

	NativeAdLoadedListener3(Pcpe_Birtday_ACT_84 act_, Dialog dialog) {
		activity = act_;
		this.dialog = dialog;
	}

	@SuppressLint("InflateParams")
	@Override
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
		// The previous ad is destroyed before the field is overwritten, so the activity keeps a
		// reference to only the latest ad.
		if (activity.nativeAd != null) {
			activity.nativeAd.destroy();
		}
		activity.nativeAd = nativeAd;
		FrameLayout frameLayout = (FrameLayout) dialog
				.findViewById(R.id.fl_adplaceholder);
		UnifiedNativeAdView adView = (UnifiedNativeAdView) activity
				.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
		activity.populateAdView(nativeAd, adView);
		// Clearing the placeholder first keeps a single ad view in it when ads load more than
		// once.
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
	}
}
