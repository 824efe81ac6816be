package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Shows the cell's progress bar while its icon loads, and hides it on success or on failure.
 */
class AdImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final AdGridAdapter adapter;
    private final ProgressBar progressBar;

    AdImageLoadListener(AdGridAdapter pcpeBirtdayACT89GridAdapter, ProgressBar pb) {
        this.adapter = pcpeBirtdayACT89GridAdapter;
        progressBar = pb;
    }

    // loading started
    @Override
    public void onLoadingStarted(String uri, View view) {
        progressBar.setProgress(0);
        // 0 is View.VISIBLE, and 8 below is View.GONE.
        progressBar.setVisibility(0);
    }

    // loading complete
    @Override
    public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
        progressBar.setVisibility(8);
    }

    // loading failed
    @Override
    public void onLoadingFailed(String uri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        this.progressBar.setVisibility(8);
    }
}
