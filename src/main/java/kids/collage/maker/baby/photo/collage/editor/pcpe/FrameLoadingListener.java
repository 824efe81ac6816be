/*
 * Links one frame cell's progress bar to its image load: the bar is reset and shown when loading
 * starts, and hidden once the load completes or fails.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class FrameLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final FrameAdapter adapter;
    private final ProgressBar progressBar;

    FrameLoadingListener(FrameAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String str, View view) {
        // Resetting to zero makes the bar start empty before any progress updates arrive.
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String str, View view, com.nostra13.universalimageloader.core.assist.FailReason reason) {
        this.progressBar.setVisibility(View.GONE);
    }
}
