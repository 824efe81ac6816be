/*
 * Shows the download progress of a Universal Image Loader request from PageFrameAdapter as a whole
 * percentage on the ProgressBar given at construction.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/**
 * Converts loader byte counts into a 0 to 100 percentage.
 */
class FrameProgressListener92 implements ImageLoadingProgressListener {
    final PageFrameAdapter owner;
    private final ProgressBar progressBar;

    FrameProgressListener92(PageFrameAdapter act92AdapterFrame, ProgressBar progressBar) {
        owner = act92AdapterFrame;
        this.progressBar = progressBar;
    }

    /**
     * Both counts are cast to float before multiplying, so large byte counts cannot overflow int
     * on the way to the percentage.
     */
    @Override
    public void onProgressUpdate(String str, View view, int current, int total) {
        // For example, 300 of 1200 bytes gives 25.
        this.progressBar.setProgress(Math.round((((float) current) * 100.0f) / ((float) total)));
    }
}
