/*
 * Shows and hides a PageFrameAdapter row's progress bar around one image load. The bar resets to
 * zero and appears when loading starts. It is hidden when loading fails and when it completes. The
 * percentages in between come from the separate progress listener passed alongside it.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class FrameImageListener extends SimpleImageLoadingListener {
    final PageFrameAdapter owner;
    private final ProgressBar progressBar;

    FrameImageListener(PageFrameAdapter act92FrameAdapter, ProgressBar progressBar) {
        owner = act92FrameAdapter;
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
