package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.view.View;

/**
 * All three callbacks do nothing, for loads that need no progress or result handling.
 */
class EmptyImageLoadListener extends com.a.a.b.f.c {
    EmptyImageLoadListener() {

    }

    @Override
    public void a(String uri, View view) {
    }

    @Override
    public void a(String uri, View view, Bitmap bitmap) {
    }

    @Override
    public void a(String uri, View view, com.a.a.b.a.b failReason) {
    }
}
