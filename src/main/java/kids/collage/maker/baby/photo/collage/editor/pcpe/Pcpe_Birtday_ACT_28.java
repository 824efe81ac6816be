/*
 * Hosts an AlbumBrowser in pcpe_lin_album, passing itself both as the context and as the listener
 * that hears the tapped photo; a native ad loads alongside.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Photo picker: the device's albums and their photos; the tapped photo's path goes back to the
 * editor that asked (request 105) under "path".
 */
public class Pcpe_Birtday_ACT_28 extends Activity implements OnPathSelectedListener {

    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_30);
        new AlbumBrowser(this, (LinearLayout) findViewById(R.id.pcpe_lin_album), this);
        NativeAdBinder.load(this, new NativeAdLoadedListener(this), new AdFailureListener(this));
    }

    @Override
    public void onPathSelected(String path) {
        // RESULT_OK with the "path" extra is what the editor's onActivityResult requires; leaving
        // by back keeps the default RESULT_CANCELED, and the editor ignores that.
        setResult(RESULT_OK, new Intent().putExtra("path", path));
        finish();
    }

    void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAdBinder.populate(ad, adView, new VideoLifecycleListener(this));
    }
}
