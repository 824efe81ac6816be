/*
 * A frame catalogue screen like ACT_91, but fed by GridLoadTask and StickerStore.selectedItems
 * through PageFrameAdapter. The native ad starts loading first. The task runs only with a network
 * connection; otherwise a toast shows and the grid is never filled. populateGrid binds whatever
 * the store holds when it is called, and the native ad, if one was loaded, is destroyed with the
 * activity.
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
 * The frame catalogue of ACT_84: the frames of feed 103 as thumbnails; a tap opens the editor.
 */
public class Pcpe_Birtday_ACT_92 extends Activity {

    DisplayImageOptions displayOptions;
    ProgressDialog progressDialog;
    View loadingView;
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_65);
        // Held in a field for the load task and ad classes, which get this activity.
        loadingView = findViewById(R.id.pcpe_lin_forcing);
        NativeAdBinder.load(this, new PageAdLoadedListener(this), new PageAdListener(this));
        if (AppConfig.isNetworkAvailable(getApplicationContext())) {
            displayOptions = FrameCatalog.displayOptions();
            // No arguments are needed, hence the empty array.
            new GridLoadTask(this).execute(new String[0]);
        } else {
            Toast.makeText(getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Stays null when no ad was loaded, so the check is required before destroy.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    void populateGrid() {
        GridView grid = findViewById(R.id.pcpe_grid_loading_frame);
        grid.setAdapter(new PageFrameAdapter(this, StickerStore.selectedItems));
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAdBinder.populate(ad, adView, new PageVideoCallback(this));
    }
}
