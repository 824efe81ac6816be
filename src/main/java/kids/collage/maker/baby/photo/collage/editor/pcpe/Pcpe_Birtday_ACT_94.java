/*
 * A frame catalogue screen: with a network connection it sets the display options and runs
 * BirthdayFrameLoadTask94, and offline it shows a toast. The native ad is requested after that
 * check, so it is requested online or offline. populateGrid binds BorderStore.selectedItems
 * through BirthdayThumbAdapter94, as the list stands when it runs. A loaded native ad is destroyed
 * with the activity.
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

/** The frame catalogue of ACT_86: the frames of feed _id=105, a tap opens one in the editor. */
public class Pcpe_Birtday_ACT_94 extends Activity {

    DisplayImageOptions displayOptions;
    ProgressDialog progressDialog;
    View loadingView;
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_65);
        // Kept in a field for the classes that hold this activity.
        loadingView = findViewById(R.id.pcpe_lin_forcing);
        if (AppConfig.isNetworkAvailable(getApplicationContext())) {
            displayOptions = FrameCatalog.displayOptions();
            new BirthdayFrameLoadTask94(this).execute(new String[0]);
        } else {
            Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
        }
        // Requested after the network check, whatever its result.
        NativeAdBinder.load(this, new AdLoadedListenerAct94(this), new AdListenerAct94(this));
    }

    @Override
    protected void onDestroy() {
        // nativeAd is set only once an ad has loaded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    void populateGrid() {
        GridView grid = findViewById(R.id.pcpe_grid_loading_frame);
        grid.setAdapter(new BirthdayThumbAdapter94(this, BorderStore.selectedItems));
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAdBinder.populate(ad, adView, new VideoCallbackAct94(this));
    }
}
