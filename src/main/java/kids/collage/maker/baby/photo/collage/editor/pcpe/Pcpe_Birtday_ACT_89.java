/*
 * Home screen: each button opens a frame catalogue or My Creations through its own listener class.
 * The screen width is stored both in a static field and in AppConfig.displayWidth for other
 * screens to read. An interstitial is loaded at start and shown after a navigation or on leaving.
 * The closing flag tells continueAfterAd, which runs when the ad closes, whether to finish or to
 * load a fresh ad. The list of other apps is fetched only when the network is up.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.velsavel.adsnetwork.AdStore;
import com.velsavel.adsnetwork.PCPE_AdnetworkE;

/**
 * Home screen: the frame catalogues, My Creations, a grid of other apps from start.html, and the
 * exit screen on back.
 */
public class Pcpe_Birtday_ACT_89 extends Activity {

    static int screenWidth;
    DisplayImageOptions displayOptions;
    private InterstitialAd interstitialAd;
    /**
     * Set only by closeScreen; afterwards every ad close finishes the screen instead of reloading.
     */
    private boolean closing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_1);
        findViewById(R.id.pcpe_btn_frames90).setOnClickListener(new OpenActivity90Listener(this));
        findViewById(R.id.pcpe_btn_frames91).setOnClickListener(new OpenActivity91Listener(this));
        findViewById(R.id.pcpe_btn_frames92).setOnClickListener(new OpenActivity92Listener(this));
        findViewById(R.id.pcpe_btn_frames93).setOnClickListener(new OpenActivity93Listener(this));
        findViewById(R.id.pcpe_btn_frames94).setOnClickListener(new ActivityOpener94(this));
        findViewById(R.id.pcpe_btn_frames95).setOnClickListener(new ActivityOpener95(this));
        findViewById(R.id.pcpe_btn_frames96).setOnClickListener(new ActivityOpener96(this));
        findViewById(R.id.pcpe_btn_frames97).setOnClickListener(new ConnectionCheckListener(this));
        findViewById(R.id.pcpe_btn_creations).setOnClickListener(new StorageCheckClickListener(this));
        // Width in pixels of the current display, set again each time the home is created.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        AppConfig.displayWidth = screenWidth;

        interstitialAd = NativeAdBinder.loadInterstitial(this, new AdCloseListener2(this));

        displayOptions = FrameCatalog.displayOptions();
        // With no network the app list is never fetched and the apps grid stays empty.
        if (AppConfig.isNetworkAvailable(getApplicationContext())) {
            new AppListLoadTask(this).execute(new String[0]);
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, PCPE_AdnetworkE.class));
        // The home finishes, so back from the exit screen doesn't return here.
        finish();
    }

    boolean canOpen() {
        // False once the home is finishing, so listeners don't open screens from a home on its way
        // out.
        return !isFinishing();
    }

    boolean canNavigate() {
        return canOpen();
    }

    /** Shows the interstitial, if one is loaded, over the screen just opened. */
    void afterNavigate() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /** Leaves the home; with an interstitial loaded, only once it has closed. */
    void closeScreen() {
        closing = true;
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }

    /**
     * When not closing, a fresh interstitial is requested with child-directed treatment, so
     * afterNavigate has an ad to show next time.
     */
    void continueAfterAd() {
        if (closing) {
            finish();
        } else {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    void showApplications() {
        GridView grid = (GridView) findViewById(R.id.pcpe_grid_apps);
        // The grid shows whatever AdStore.appIcons holds when this runs.
        grid.setAdapter(new AdGridAdapter(this, AdStore.appIcons));
    }
}
