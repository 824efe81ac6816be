/*
 * Converts thumbnail download progress for an Act90FrameGridAdapter cell into a percentage on its
 * progress bar.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.ProgressBar;

class FrameProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final Act90FrameGridAdapter adapter;
    private final ProgressBar progressBar;

    FrameProgressListener(Act90FrameGridAdapter pcpeBirtdayACT90GridAdapter, ProgressBar pb) {
        this.adapter = pcpeBirtdayACT90GridAdapter;
        progressBar = pb;

    }

    // progress update
    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // For example 300 of 1200 bytes gives round(25.0) = 25; setProgress clamps anything
        // outside the bar's range.
        progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
