/*
 * Static helpers shared by the screens: load starts a native ad request whose result comes back
 * through the given listener, after which the screen calls populate to bind the ad into its own
 * inflated view. loadInterstitial starts an interstitial that the screens show only once isLoaded
 * is true. Both requests use the ad unit in R.string.ad_unit_id and are tagged for child-directed
 * treatment.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * The native ad of every screen that shows one: requests it, and fills the inflated
 * ad_unified_188 / ad_unified_330 view with it. Also the screens' interstitial.
 */
final class NativeAdBinder {

    /**
     * No instances: every member is static.
     */
    private NativeAdBinder() {
    }

    /**
     * Returns at once; the ad arrives later on loadedListener, and adListener hears load failures
     * and the other ad events.
     */
    static void load(Activity activity, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener, AdListener adListener) {
        new AdLoader.Builder(activity, activity.getString(R.string.ad_unit_id))
                .forUnifiedNativeAd(loadedListener)
                .withAdListener(adListener)
                .build()
                .loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
    }

    /** An interstitial, loading, whose listener hears when it has closed. */
    static InterstitialAd loadInterstitial(Activity activity, AdListener adListener) {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(adListener);
        interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        return interstitialAd;
    }

    /**
     * The three asset views are registered and filled before setNativeAd, so the view knows its
     * assets when the ad is attached; the layout must hold TextViews under ad_headline, ad_body
     * and ad_call_to_action, or the casts fail.
     */
    static void populate(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView, VideoController.VideoLifecycleCallbacks videoCallbacks) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        adView.setNativeAd(nativeAd);
        nativeAd.getVideoController().setVideoLifecycleCallbacks(videoCallbacks);
    }
}
