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
        // Runs after the ad closes: opens the next screen and finishes the splash so Back does not
        // return to it.
        Intent intent = new Intent(this.activity, Pcpe_Birtday_ACT_89.class);
        intent.setFlags(32768);
        intent.addFlags(67108864);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
