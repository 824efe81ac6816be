/*
 * Shown when there are no creations: an interstitial and a native ad start loading on open, and
 * the create button leads to ACT_89 through onCreateClicked.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * No creations yet: its button leads back home to make one, behind an interstitial.
 */
public class Pcpe_Birtday_ACT_19 extends Activity {

    UnifiedNativeAd nativeAd;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_19);

        interstitialAd = NativeAdBinder.loadInterstitial(this, new InterstitialAdListener(this));
        NativeAdBinder.load(this, new HomeNativeAdListener(this), new AdFailedListener7(this));

        findViewById(R.id.pcpe_btn_create).setOnClickListener(new ActionClickListener(this));
    }

    /**
     * Back skips the interstitial and goes straight to ACT_89.
     */
    @Override
    public void onBackPressed() {
        continueAfterAd();
    }

    void onCreateClicked() {
        // If the ad has not finished loading, the user is not kept waiting: the screen moves on
        // without it.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            continueAfterAd();
        }
    }

    void continueAfterAd() {
        startActivity(new Intent(this, Pcpe_Birtday_ACT_89.class));
        // Finishing removes this screen, so back from ACT_89 does not return here.
        finish();
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAdBinder.populate(ad, adView, new VideoCallback(this));
    }
}
