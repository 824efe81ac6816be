/*
 * Works like the other frame grid screens but skips the network check. onCreate sets the layout,
 * builds the display options, starts the native ad load and always runs FrameLoadTask.
 * populateGrid binds a FrameAdapter over ImagePathStore.selectedItems as that list stands at call
 * time, so the task must have filled it first. onDestroy destroys nativeAd when it is non-null.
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

/** The transition-frame catalogue (list _id=111): a tap opens ACT_81 on that frame. */
public class Pcpe_Birtday_ACT_97 extends Activity {

    DisplayImageOptions displayOptions;
    ProgressDialog progressDialog;
    View loadingView;
    UnifiedNativeAd nativeAd;

    final void populateGrid() {
        ((GridView) findViewById(R.id.pcpe_grid_loading_frame)).setAdapter(new FrameAdapter(this, ImagePathStore.selectedItems));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_65);
        loadingView = findViewById(R.id.pcpe_lin_forcing);
        // Assigned before the task starts, whereas ACT_96 sets it only when the network check
        // passes.
        displayOptions = FrameCatalog.displayOptions();
        NativeAdBinder.load(this, new BirthdayNativeAdListener97(this), new AdErrorListener97(this));
        new FrameLoadTask(this).execute(new String[0]);
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAdBinder.populate(ad, adView, new BirthdayVideoCallback97(this));
    }
}
