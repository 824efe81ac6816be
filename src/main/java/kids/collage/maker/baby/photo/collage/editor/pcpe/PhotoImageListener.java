package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Callback for grid photos that only passes the result on to the base handler.
 */
class PhotoImageListener extends com.a.a.b.f.c {
    final PhotoAdapter adapter;

    PhotoImageListener(PhotoAdapter photoAdapter) {
        super();
        adapter = photoAdapter;
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        super.a(imageUri, view, loadedImage);
    }
}
