/*
 * Listener passed to each file thumbnail load; all three callbacks are empty, so start, failure
 * and completion add nothing beyond the stub, error and empty images set in DisplayImageOptions.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.view.View;

class FileLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view,
                  com.nostra13.universalimageloader.core.assist.FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view,
                  Bitmap loadedImage) {

    }
}
