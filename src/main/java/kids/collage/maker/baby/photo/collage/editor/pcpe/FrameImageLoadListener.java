/*
 * Drives the progress bar of one Act90FrameGridAdapter cell during its thumbnail load. The bar is
 * reset and shown when loading starts and hidden once the load completes or fails, with
 * FrameProgressListener setting the value in between.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class FrameImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final Act90FrameGridAdapter adapter;
    private final ProgressBar progressBar;

    FrameImageLoadListener(Act90FrameGridAdapter pcpeBirtdayACT90GridAdapter, ProgressBar pb) {
        this.adapter = pcpeBirtdayACT90GridAdapter;
        progressBar = pb;
    }

    // loading started
    @Override
    public void onLoadingStarted(String uri, View view) {
        // Resetting to 0 first makes each load start from an empty bar.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    // loading complete
    @Override
    public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
        // Both success and failure end with the bar hidden.
        progressBar.setVisibility(View.GONE);
    }

    // loading failed
    @Override
    public void onLoadingFailed(String uri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        this.progressBar.setVisibility(View.GONE);
    }
}
