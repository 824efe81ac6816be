/*
 * Progress listener for collage thumbnail loads; every progress update is accepted and ignored.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class CollageProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {

    @Override
    public void onProgressUpdate(String imageUri, View view, int current,
                  int total) {

    }

}
