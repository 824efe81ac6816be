/*
 * Turns image-loader progress into a whole percentage on an Act91FrameGridAdapter cell's progress
 * bar.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class PageProgressListener implements ImageLoadingProgressListener {
    final Act91FrameGridAdapter owner;
    private final ProgressBar progressBar;

    PageProgressListener(Act91FrameGridAdapter act91FrameGridAdapter, ProgressBar progressBar) {
        owner = act91FrameGridAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String str, View view, int current, int total) {
        // Float division keeps the fraction until rounding, so 512 of 2048 gives 25, and 1 of 3
        // gives 33.33, which rounds to 33.
        this.progressBar.setProgress(Math.round((((float) current) * 100.0f) / ((float) total)));
    }
}
