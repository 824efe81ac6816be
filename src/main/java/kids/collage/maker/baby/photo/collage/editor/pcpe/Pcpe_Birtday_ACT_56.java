/*
 * Decodes the photo at "inputpath" once and shares it between two telvivo ImageLoader instances:
 * one at full size for the filter chosen by a tap, and one on a 100 by 100 thumbnail that fills
 * the strip. Each strip cell carries its FilterType as the thumbnail's tag, and onClick runs an
 * EffectLoadTask with it. Apply writes the preview's current bitmap to a new PNG and returns its
 * path.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivo.filter.FilterType;
import com.telvivo.maker.ImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photo effects: filter thumbnails of the photo given as "inputpath"; a tap shows that filter on
 * the whole photo, Apply saves it and hands its path back (request 101) under "path".
 */
public class Pcpe_Birtday_ACT_56 extends Activity implements View.OnClickListener {

    ImageLoader effectProcessor;
    ImageLoader thumbnails;
    ImageView previewView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_56);
        String path = getIntent().getStringExtra("inputpath");
        Bitmap photo;
        // A read failure closes the screen at once with no result; onDestroy still runs, which is
        // why it checks thumbnails for null.
        try (FileInputStream in = new FileInputStream(path)) {
            photo = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            finish();
            return;
        }
        previewView = (ImageView) findViewById(R.id.pcpe_img_effect);
        previewView.setImageBitmap(photo);
        // Full size for the chosen filter; the strip's instance below works on a 100 by 100 centre
        // crop made by ThumbnailUtils.extractThumbnail.
        effectProcessor = new ImageLoader(this, 0, photo.getWidth(), photo.getHeight(), photo);
        thumbnails = new ImageLoader(this, android.R.drawable.ic_menu_gallery, 100, 100,
                ThumbnailUtils.extractThumbnail(photo, 100, 100));
        LinearLayout strip = (LinearLayout) findViewById(R.id.pcpe_lin_effects);
        // filterTypes and filterNames are read at the same index, so filterNames must be at least
        // as long as filterTypes.
        for (int i = 0; i < AppUtils.filterTypes.length; i++) {
            View cell = getLayoutInflater().inflate(R.layout.pcpe_birthday_xml_file_57, strip, false);
            ImageView thumb = (ImageView) cell.findViewById(R.id.pcpe_img_effect_thumb);
            thumb.setTag(AppUtils.filterTypes[i]);
            thumb.setOnClickListener(this);
            ((TextView) cell.findViewById(R.id.pcpe_txt_effect)).setText(AppUtils.filterNames[i]);
            strip.addView(cell);
            thumbnails.display(AppUtils.filterTypes[i], path, this, thumb, cell.findViewById(R.id.pcpe_pb_effect));
        }
        findViewById(R.id.pcpe_btn_apply).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        if (thumbnails != null) {
            thumbnails.stopThread();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Only Apply is told apart by id; every other view clicked here is a thumbnail whose tag
        // is its FilterType.
        if (view.getId() == R.id.pcpe_btn_apply) {
            applyEffect();
        } else {
            new EffectLoadTask(this).execute((FilterType) view.getTag());
        }
    }

    /** Saves the photo as shown into AppUtils.effectsDirectory and returns its path. */
    private void applyEffect() {
        File dir = new File(AppUtils.effectsDirectory);
        dir.mkdirs();
        // The name carries the current time in milliseconds, so each save gets its own file.
        File file = new File(dir, "effect_" + System.currentTimeMillis() + ".png");
        // The cast needs the preview to hold a BitmapDrawable, as setImageBitmap gives; quality
        // 100 makes no difference to PNG, which is lossless.
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((BitmapDrawable) previewView.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the screen stays open and nothing is returned.
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
        finish();
    }
}
