/*
 * Image loader progress listener whose update callback ignores the current and total counts it
 * receives.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class NoOpProgressListener
        implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
    }
}
