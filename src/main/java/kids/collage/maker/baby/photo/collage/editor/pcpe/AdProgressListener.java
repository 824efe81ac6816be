/*
 * Maps image download progress for an AdGridAdapter cell onto its progress bar as a percentage.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.ProgressBar;

class AdProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final AdGridAdapter adapter;
    private final ProgressBar progressBar;

    AdProgressListener(AdGridAdapter adapter, ProgressBar pb) {
        this.adapter = adapter;
        progressBar = pb;

    }

    // progress update
    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // For example 512 of 2048 bytes gives round(25.0) = 25; setProgress clamps values outside
        // the bar's range.
        progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
