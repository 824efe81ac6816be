package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.view.View;

/**
 * All three callbacks are empty, so loading events for these thumbnails have no effect.
 */
class BorderLoadingListener extends com.a.a.b.f.c {

    @Override
    public void a(String imageUri, View view) {

    }

    @Override
    public void a(String imageUri, View view,
                  com.a.a.b.a.b failReason) {

    }

    @Override
    public void a(String imageUri, View view,
                  Bitmap loadedImage) {

    }
}
