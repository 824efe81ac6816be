package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Callback for album thumbnails that only passes the result on to the base handler.
 */
class AlbumImageListener extends com.a.a.b.f.c {
    final AlbumAdapter adapter;

    AlbumImageListener(AlbumAdapter albumAdapter) {
        super();
        adapter = albumAdapter;
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        super.a(imageUri, view, loadedImage);
    }
}
