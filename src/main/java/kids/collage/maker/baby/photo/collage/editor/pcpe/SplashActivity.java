/*
 * Full-screen splash that starts loading an interstitial ad on create and, on each resume,
 * schedules SplashTimerTask after 2000 ms. Pausing or destroying the screen cancels the pending
 * task, so leaving stops the timer and returning restarts it from zero.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {

    Handler handler;

    InterstitialAd interstitialAd;

    private void loadInterstitial() {
        // Skips the request if an ad is already loaded. Each request is tagged as child-directed.
        if (!interstitialAd.isLoaded()) {

            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();

            interstitialAd.loadAd(adRequest);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        interstitialAd.setAdListener(new SplashAdListener(this));

        loadInterstitial();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // A new Handler is created on each resume; onPause and onDestroy clear all callbacks on
        // it, so at most one timer is pending.
        handler = new Handler();
        handler.postDelayed(new SplashTimerTask(this), 2000);
        super.onResume();
    }
}
