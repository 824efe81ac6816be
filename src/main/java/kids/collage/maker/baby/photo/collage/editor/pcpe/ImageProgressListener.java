package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * The override is empty, so every progress report passed to it is ignored.
 */
class ImageProgressListener implements com.a.a.b.f.b {

    @Override
    public void a(String imageUri, View view, int current, int total) {

    }
}
