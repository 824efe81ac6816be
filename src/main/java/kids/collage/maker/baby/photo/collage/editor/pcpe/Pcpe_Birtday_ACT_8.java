/*
 * Lists the PNG creations of a folder under external storage: onCreate wires an empty adapter to
 * the grid and loads the ads, and every onResume reads the folder again and hands a fresh list to
 * the adapter. Back goes to ACT_89 rather than to the previous screen, and onCreationOpened shows
 * the interstitial only if it has loaded, never waiting for it.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.telvivo.gallery.GalleryItem;

import java.io.File;
import java.util.ArrayList;

/**
 * My Creations: a grid of the PNGs in the creations folder; a tap opens one in ACT_10.
 */
public class Pcpe_Birtday_ACT_8 extends Activity {

    UnifiedNativeAd nativeAd;
    /**
     * Replaced rather than cleared on each resume; the adapter gets the new list through setItems.
     */
    ArrayList creationItems = new ArrayList();
    private CollageItemAdapter adapter;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_8);

        interstitialAd = NativeAdBinder.loadInterstitial(this, new AdCloseListener(this));
        NativeAdBinder.load(this, new AdLoadedListener(this), new AdFailedListener(this));

        GridView grid = (GridView) findViewById(R.id.pcpe_grid_creations);
        adapter = new CollageItemAdapter(this, R.layout.pcpe_birthday_xml_file_27, creationItems);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new ItemClickListener(this));
        findViewById(R.id.pcpe_btn_rate).setOnClickListener(new MarketLinkClickListener(this));
        findViewById(R.id.pcpe_btn_more).setOnClickListener(new RateAppClickListener(this));
    }

    /** Lists the folder again, so a creation deleted in ACT_10 is gone on return. */
    @Override
    protected void onResume() {
        super.onResume();
        creationItems = new ArrayList();
        // listFiles returns null when the folder is missing or cannot be read, which leaves the
        // grid empty; its order is not guaranteed, so the grid follows whatever order the file
        // system gives.
        File[] files = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.BASE_DIR_NAME)
                .listFiles(new PngFileFilter(this));
        if (files != null) {
            for (File file : files) {
                creationItems.add(new GalleryItem(file.getName(), file.getAbsolutePath()));
            }
        }
        adapter.setItems(creationItems);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Pcpe_Birtday_ACT_89.class));
        // Finishing drops this screen from the back stack.
        finish();
    }

    void onCreationOpened() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAdBinder.populate(ad, adView, new VideoEndCallback(this));
    }
}
