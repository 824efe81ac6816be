/*
 * Universal Image Loader listener that ThumbnailLoader passes to displayImage for each thumbnail;
 * its start, complete and failure callbacks override the library defaults with empty bodies.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.view.View;

class FallbackLoadListener
        extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
    }
}
