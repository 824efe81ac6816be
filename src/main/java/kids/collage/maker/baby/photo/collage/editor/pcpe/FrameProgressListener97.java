/*
 * Gives the same percentage update for FrameAdapter's downloads: each Universal Image Loader
 * progress event sets the ProgressBar handed over at construction.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.ProgressBar;

class FrameProgressListener97 implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final FrameAdapter adapter;
    private final ProgressBar progressBar;

    FrameProgressListener97(FrameAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    /**
     * The float 100.0F comes first, so the product is computed in float before the division and
     * current is never multiplied as an int.
     */
    @Override
    public void onProgressUpdate(String str, View view, int current, int total) {
        // Gives a percentage: 50 of 200 gives 25. With total 0 the float result is infinite or
        // NaN.
        this.progressBar.setProgress(Math.round(100.0F * current / total));
    }
}
