/*
 * Progress listener that discards every update, so a load can be given one without showing any
 * progress.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class NullProgressListener implements ImageLoadingProgressListener {
    NullProgressListener() {
    }

    @Override
    public void onProgressUpdate(String str, View view, int current, int total) {
    }
}
