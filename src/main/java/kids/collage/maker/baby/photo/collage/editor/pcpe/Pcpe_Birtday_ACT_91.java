/*
 * A frame catalogue screen: it starts loading a native ad and, only when the network is up,
 * creates the thumbnail display options and runs PageLoadTask. populateGrid binds whatever
 * CollageStore.selectedItems holds to the grid through Act91FrameGridAdapter. Offline only a toast
 * appears; displayOptions stays null and the grid stays empty. The native ad is kept in nativeAd
 * by the ad classes and destroyed with the activity.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * The frame catalogue of ACT_83: the frames of feed 102 as thumbnails; a tap opens the editor.
 */
public class Pcpe_Birtday_ACT_91 extends Activity {

    DisplayImageOptions displayOptions;
    ProgressDialog progressDialog;
    View loadingView;
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_65);
        // Kept in a field so the load task and ad classes, which hold this activity, can reach it.
        loadingView = findViewById(R.id.pcpe_lin_forcing);
        NativeAdBinder.load(this, new Act91NativeAdLoadedListener(this), new Act91AdFailListener(this));
        if (AppConfig.isNetworkAvailable(getApplicationContext())) {
            displayOptions = FrameCatalog.displayOptions();
            // The task takes no arguments, so an empty array is passed.
            new PageLoadTask(this).execute(new String[0]);
        } else {
            Toast.makeText(getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // nativeAd is null unless an ad was loaded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    void populateGrid() {
        GridView grid = findViewById(R.id.pcpe_grid_loading_frame);
        grid.setAdapter(new Act91FrameGridAdapter(this, CollageStore.selectedItems));
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAdBinder.populate(ad, adView, new Act91VideoEndCallback(this));
    }
}
