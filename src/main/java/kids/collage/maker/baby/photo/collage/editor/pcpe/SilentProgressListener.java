/*
 * Image loader progress listener that ThumbnailLoader attaches to each thumbnail load; it ignores
 * every progress update.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class SilentProgressListener
        implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
    }
}
