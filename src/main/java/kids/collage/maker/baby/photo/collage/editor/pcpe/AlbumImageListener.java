/*
 * Callback handed to the image loader for each album thumbnail. On completion it only passes the
 * event to SimpleImageLoadingListener, so it adds nothing beyond the library default.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.view.View;

class AlbumImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final AlbumAdapter adapter;

    AlbumImageListener(AlbumAdapter albumAdapter) {
        super();
        adapter = albumAdapter;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
    }
}
