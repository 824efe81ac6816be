/*
 * Decides what happens when the splash delay ends: with no interstitial ready it opens
 * Pcpe_Birtday_ACT_89 and finishes the splash, otherwise it shows the ad and does not navigate
 * itself.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Intent;

class SplashTimerTask implements Runnable {
    final SplashActivity activity;

    SplashTimerTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A null ad and an ad that has not loaded are both treated as unavailable, so the user is
        // not held on the splash waiting for one.
        if (this.activity.interstitialAd == null || !this.activity.interstitialAd.isLoaded()) {
            Intent intent = new Intent(this.activity, Pcpe_Birtday_ACT_89.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(intent);
            this.activity.finish();
            return;
        }
        this.activity.interstitialAd.show();
    }
}
