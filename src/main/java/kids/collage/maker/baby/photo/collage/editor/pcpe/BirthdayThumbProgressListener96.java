/*
 * Turns image loader byte counts into a 0 to 100 percentage on the row's progress bar.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.ProgressBar;

class BirthdayThumbProgressListener96 implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    private final ProgressBar progressBar;

    BirthdayThumbProgressListener96(BirthdayThumbAdapter96 adapter, ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // For example, 512 of 2048 gives 100*512/2048 = 25. Float math keeps small fractions from
        // truncating to 0.
        progressBar.setProgress(Math.round(100.0F * current / total));
    }
}
