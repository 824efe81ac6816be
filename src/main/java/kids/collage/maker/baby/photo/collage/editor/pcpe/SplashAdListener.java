/*
 * When the splash interstitial is closed, opens Pcpe_Birtday_ACT_89 with task-clearing flags and
 * finishes the splash activity.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashActivity activity;

    SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(this.activity, Pcpe_Birtday_ACT_89.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
