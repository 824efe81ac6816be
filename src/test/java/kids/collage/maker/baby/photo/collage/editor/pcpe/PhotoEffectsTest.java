/*
 * Drives the effects screen Pcpe_Birtday_ACT_56 end to end under Robolectric with native graphics,
 * so bitmaps hold real pixels. It writes a two-colour PNG and opens the screen for a result with
 * that path. It then waits for the 68 filter thumbnails, taps Invert and presses apply, and checks
 * that the returned file is the full-size inverse of the photo. Last, it requires the thumbnail
 * loader thread to stop after destroy.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivo.filter.FilterType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEffectsTest {

    /**
     * The photo is LEFT in columns 0 to 19 and RIGHT in columns 20 to 39; every pixel sampled at a
     * fixed point below lies on the LEFT side.
     */
    private static final int LEFT = Color.rgb(10, 20, 30), RIGHT = Color.rgb(200, 100, 50);

    /**
     * Gives null while nothing, or a drawable that is not a BitmapDrawable, is shown, so the
     * polling checks below can test for a loaded image without a cast failing.
     */
    private static Bitmap shown(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    @Test
    public void showsFilterThumbnailsAndReturnsTheInvertedPhoto() throws IOException, InterruptedException {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                photo.setPixel(x, y, x < 20 ? LEFT : RIGHT);
            }
        }
        File file = new File(Environment.getExternalStorageDirectory(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // as an editor opens it for a tapped photo
        Activity editor = Robolectric.setupActivity(Activity.class);
        // The screen is started from a plain activity for request 101 and then built from the
        // captured intent, so it gets the inputpath extra and its result can be read from its
        // shadow.
        editor.startActivityForResult(new Intent(editor, Pcpe_Birtday_ACT_56.class).putExtra("inputpath", file.getAbsolutePath()), 101);
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(101, started.requestCode);
        ActivityController<Pcpe_Birtday_ACT_56> controller = Robolectric.buildActivity(Pcpe_Birtday_ACT_56.class, started.intent).setup();
        Pcpe_Birtday_ACT_56 effects = controller.get();

        LinearLayout strip = effects.findViewById(R.id.pcpe_lin_effects);
        assertEquals(68, strip.getChildCount());
        ImageView[] thumbs = new ImageView[68];
        for (int i = 0; i < 68; i++) {
            thumbs[i] = strip.getChildAt(i).findViewById(R.id.pcpe_img_effect_thumb);
            assertEquals(AppUtils.filterTypes[i], thumbs[i].getTag());
        }
        assertEquals("Invert", ((TextView) strip.getChildAt(8).findViewById(R.id.pcpe_txt_effect)).getText().toString());
        ContentServerRule.idleUntil(() -> {
            for (ImageView thumb : thumbs) {
                // The check is ready only once every thumbnail holds a bitmap exactly 100 pixels
                // wide.
                if (shown(thumb) == null || shown(thumb).getWidth() != 100) {
                    return false;
                }
            }
            return true;
        });
        assertEquals(LEFT, shown(thumbs[0]).getPixel(5, 50));
        // Inverting LEFT channel by channel gives 255-10, 255-20 and 255-30, which is rgb(245,
        // 235, 225).
        assertEquals(Color.rgb(245, 235, 225), shown(thumbs[8]).getPixel(5, 50));

        assertEquals(FilterType.Invert, thumbs[8].getTag());
        thumbs[8].performClick();
        ImageView preview = effects.findViewById(R.id.pcpe_img_effect);
        // Pixel (0, 0) lies in the LEFT half, so this waits until something other than the
        // original colour is shown there.
        ContentServerRule.idleUntil(() -> shown(preview).getPixel(0, 0) != LEFT);
        PhotoPickerTest.screenshot(effects.getWindow().getDecorView(), "act56");

        effects.findViewById(R.id.pcpe_btn_apply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(effects).getResultCode());
        String path = shadowOf(effects).getResultIntent().getStringExtra("path");
        assertTrue(path.startsWith(AppUtils.effectsDirectory));
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(path)) {
            saved = BitmapFactory.decodeStream(in);
        }
        assertEquals(40, saved.getWidth());
        assertEquals(30, saved.getHeight());
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                // For an opaque 0xFFrrggbb, 0xFFFFFFFF minus it leaves zero alpha and 255 minus
                // each channel, and adding 0xFF000000 restores alpha: LEFT 0xFF0A141E gives
                // 0xFFF5EBE1. Int wraparound keeps the bits right.
                assertEquals(0xFFFFFFFF - photo.getPixel(x, y) + 0xFF000000, saved.getPixel(x, y));
            }
        }
        assertTrue(effects.isFinishing());

        // the thumbnails' loader thread ends with the screen
        controller.destroy();
        // Every thread whose class is named LoaderThread gets up to 5 seconds after destroy to
        // end.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getSimpleName().equals("LoaderThread")) {
                thread.join(5000);
                assertFalse(thread.isAlive());
            }
        }
    }
}
