/*
 * Keeps a thumbnail's progress bar in step with the image loader. It resets and shows the bar when
 * loading starts, and hides it on success or on failure.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class BirthdayThumbLoadListener94 extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    private final ProgressBar progressBar;

    /**
     * The adapter argument is not stored; only the row's own progress bar is kept.
     */
    BirthdayThumbLoadListener94(BirthdayThumbAdapter94 adapter, ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        progressBar.setVisibility(View.GONE);
    }
}
