package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Progress reports are ignored because the callback body is empty.
 */
class CollageProgressListener implements com.a.a.b.f.b {

    @Override
    public void a(String imageUri, View view, int current,
                  int total) {

    }

}
