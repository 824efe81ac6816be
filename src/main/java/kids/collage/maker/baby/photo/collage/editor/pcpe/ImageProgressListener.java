/*
 * Progress listener for image loading whose updates are ignored; TextureLoader passes one with
 * each thumbnail request.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class ImageProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {

    }
}
