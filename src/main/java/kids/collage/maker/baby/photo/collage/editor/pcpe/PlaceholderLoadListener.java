package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.view.View;

/**
 * All three overrides have empty bodies, so none of these load callbacks has any effect.
 */
class PlaceholderLoadListener
        extends com.a.a.b.f.c {
    @Override
    public void a(String imageUri, View view) {
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void a(String imageUri, View view, com.a.a.b.a.b failReason) {
    }
}
