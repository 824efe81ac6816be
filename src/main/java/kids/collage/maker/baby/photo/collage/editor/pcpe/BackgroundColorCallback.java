package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.i;

/**
 * Uses a solid background of the picked color, fitted to the view. selectedBackground is left
 * unchanged.
 */
class BackgroundColorCallback implements i {
    final BackgroundOptionClickListener parent;

    BackgroundColorCallback(BackgroundOptionClickListener listener) {
        this.parent = listener;
    }

    @Override
    public void a(AmbilWarnaDialog dialog) {
    }

    @Override
    public void a(AmbilWarnaDialog dialog, int color) {
        this.parent.activity.stickerView.setImages(this.parent.activity.fitBackground(this.parent.activity.createColorBackground(color)));
    }
}
