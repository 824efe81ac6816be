/*
 * A frame catalogue screen that runs BirthdayFrameLoadTask95 and requests a native ad without
 * checking the network first. The display options are always set before the task starts.
 * populateGrid binds TextStore.selectedItems through BirthdayThumbAdapter95, with whatever the
 * list holds when it runs. A loaded native ad is destroyed with the activity.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** The frame catalogue of feed 106: a tapped thumbnail opens ACT_87 on that frame. */
public class Pcpe_Birtday_ACT_95 extends Activity {

    DisplayImageOptions displayOptions;
    ProgressDialog progressDialog;
    View loadingView;
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_65);
        loadingView = findViewById(R.id.pcpe_lin_forcing);
        // Set before the task starts, so the options exist whenever the grid is filled.
        displayOptions = FrameCatalog.displayOptions();
        // Runs even offline; this screen has no toast for a missing connection.
        new BirthdayFrameLoadTask95(this).execute(new String[0]);
        NativeAdBinder.load(this, new BirthdayNativeAdListener95(this), new BirthdayAdListener95(this));
    }

    @Override
    protected void onDestroy() {
        // Null when no native ad was loaded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    void populateGrid() {
        ((GridView) findViewById(R.id.pcpe_grid_loading_frame)).setAdapter(new BirthdayThumbAdapter95(this, TextStore.selectedItems));
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAdBinder.populate(ad, adView, new BirthdayVideoCallback95(this));
    }
}
