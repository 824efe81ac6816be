/*
 * Callback handed to the image loader for each grid photo. On completion it only passes the event
 * to SimpleImageLoadingListener, so it adds nothing beyond the library default.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.view.View;

class PhotoImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final PhotoAdapter adapter;

    PhotoImageListener(PhotoAdapter photoAdapter) {
        super();
        adapter = photoAdapter;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
    }
}
