package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * The single override is empty, so progress reports are ignored.
 */
class NoOpProgressListener
        implements com.a.a.b.f.b {
    @Override
    public void a(String imageUri, View view, int current, int total) {
    }
}
