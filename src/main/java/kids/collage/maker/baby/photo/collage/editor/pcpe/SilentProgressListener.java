package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Progress reports from each thumbnail load are dropped here.
 */
class SilentProgressListener
        implements com.a.a.b.f.b {
    @Override
    public void a(String imageUri, View view, int current, int total) {
    }
}
