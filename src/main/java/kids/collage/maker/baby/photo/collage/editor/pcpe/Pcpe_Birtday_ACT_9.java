/*
 * The screen after a save: it rebuilds the saved file's path and offers to view it in ACT_10,
 * share it, go to My Creations or go home. Native ad loading runs alongside the four buttons, each
 * wired through its own listener class. The path is set only when AppState.openMode is 2; in any
 * other mode savedPath stays null and is passed on as it is.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * After a save: open the creation just saved, My Creations, home, or share it.
 */
public class Pcpe_Birtday_ACT_9 extends Activity {

    UnifiedNativeAd nativeAd;
    private String savedPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_9);
        // An editor sets openMode to 2 and leaves the saved name in FileNames just before
        // opening this screen.
        if (AppState.openMode == 2) {
            // The path is external storage, then /dcim/, BASE_DIR_NAME and the file name with
            // .png; a fileName of "abc" gives a path ending in /abc.png.
            savedPath = Environment.getExternalStorageDirectory() + "/dcim/" + AppState.BASE_DIR_NAME
                    + "/" + FileNames.fileName + ".png";
        }

        NativeAdBinder.load(this, new Act9NativeAdLoadedListener(this), new Act9AdFailListener(this));
        findViewById(R.id.pcpe_btn_open).setOnClickListener(new OpenCreationClickListener(this));
        findViewById(R.id.pcpe_btn_creations).setOnClickListener(new OpenCreationsClickListener(this));
        findViewById(R.id.pcpe_btn_home).setOnClickListener(new OpenHomeClickListener(this));
        findViewById(R.id.pcpe_btn_share).setOnClickListener(new ShareCreationClickListener(this));
    }

    void openCreation() {
        // The viewer gets the path as the "imgPath" extra. This screen stays open, so back returns
        // here.
        startActivity(new Intent(this, Pcpe_Birtday_ACT_10.class).putExtra("imgPath", savedPath));
    }

    void openCreations() {
        // This screen finishes after My Creations opens, and likewise when going home, so back
        // doesn't return to it.
        startActivity(new Intent(this, Pcpe_Birtday_ACT_8.class));
        finish();
    }

    void openHome() {
        startActivity(new Intent(this, Pcpe_Birtday_ACT_89.class));
        finish();
    }

    void shareCreation() {
        Pcpe_Birtday_ACT_10.share(this, savedPath);
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAdBinder.populate(ad, adView, new Act9VideoEndCallback(this));
    }
}
