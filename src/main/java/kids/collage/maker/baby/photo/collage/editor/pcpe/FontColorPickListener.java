/*
 * Gets the color chosen after the last swatch is tapped and sets stickerView's images from a
 * bitmap of that color. It reaches the activity through the FontColorClickListener that opened it.
 * Cancel does nothing.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class FontColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final FontColorClickListener parent;
    FontColorPickListener(FontColorClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int i) {
        parent.activity.stickerView.setImages(parent.activity.buildImages(parent.activity.bitmapFromColor(i)));
    }
}
