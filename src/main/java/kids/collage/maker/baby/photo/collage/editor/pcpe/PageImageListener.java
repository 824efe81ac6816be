/*
 * Shows and hides an Act91FrameGridAdapter cell's progress bar around one image load. The bar
 * resets to zero and appears when loading starts. It is hidden when loading fails and when it
 * completes. The percentages in between come from PageProgressListener.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class PageImageListener extends SimpleImageLoadingListener {
    final Act91FrameGridAdapter owner;
    private final ProgressBar progressBar;

    PageImageListener(Act91FrameGridAdapter act91FrameGridAdapter, ProgressBar progressBar) {
        owner = act91FrameGridAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String str, View view) {
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String str, View view, FailReason failReason) {
        // Hiding on failure as well keeps a broken thumbnail from leaving the bar on screen.
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        this.progressBar.setVisibility(View.GONE);
    }
}
