/*
 * Image loading listener whose started, complete and failed callbacks are all empty, so a load
 * given this listener reports nothing about its state.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.view.View;

class EmptyImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    EmptyImageLoadListener() {

    }

    @Override
    public void onLoadingStarted(String uri, View view) {
    }

    @Override
    public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
    }

    @Override
    public void onLoadingFailed(String uri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
    }
}
