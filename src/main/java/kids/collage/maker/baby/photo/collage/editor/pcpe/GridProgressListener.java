/*
 * Turns image-loader progress into a whole percentage on a GridFrameAdapter cell's progress bar.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class GridProgressListener implements ImageLoadingProgressListener {
    final GridFrameAdapter owner;
    private final ProgressBar progressBar;

    GridProgressListener(GridFrameAdapter act93AdapterFrame, ProgressBar progressBar) {
        owner = act93AdapterFrame;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String str, View view, int current, int total) {
        // Float division keeps the fraction until rounding, so 512 of 2048 gives 25, and 1 of 3
        // gives 33.33, which rounds to 33.
        this.progressBar.setProgress(Math.round((((float) current) * 100.0f) / ((float) total)));
    }
}
