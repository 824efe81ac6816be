/*
 * Receives the creation's file path as the "imgPath" extra, shows it through Universal Image
 * Loader and wires the delete and share buttons, while a native ad loads alongside and is bound
 * through populateNativeAdView. Delete goes through confirmDelete, whose dialog buttons receive
 * the dialog so they can close it; share sends the stored path to share.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

/**
 * One creation: shows it, shares it, and deletes it behind a confirm dialog.
 */
public class Pcpe_Birtday_ACT_10 extends Activity {

    /**
     * Static, so all instances share it: shareCreation sends the path of the most recently created
     * screen.
     */
    static String imagePath;
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_40);
        imagePath = getIntent().getStringExtra("imgPath");
        ImageLoader.getInstance().displayImage("file://" + imagePath, (ImageView) findViewById(R.id.pcpe_img_creation));

        NativeAdBinder.load(this, new NativeAdLoadListener(this), new AdFailedListener4(this));
        findViewById(R.id.pcpe_btn_delete).setOnClickListener(new ConfirmDeleteClickListener(this));
        findViewById(R.id.pcpe_btn_share).setOnClickListener(new ShareClickListener(this));
    }

    /** Asks before deleting. */
    void confirmDelete() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pcpe_birthday_xml_file_41);
        dialog.findViewById(R.id.pcpe_btn_yes).setOnClickListener(new DeleteClickListener(this, dialog));
        dialog.findViewById(R.id.pcpe_btn_no).setOnClickListener(new CancelClickListener(this, dialog));
        dialog.show();
    }

    void shareCreation() {
        share(this, imagePath);
    }

    /** Offers the PNG at path to the apps that take an image. */
    static void share(Activity activity, String path) {
        // A file:// uri may leave the app only with the VM policy cleared.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }

    void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAdBinder.populate(ad, adView, new VideoEndCallback2(this));
    }
}
