/*
 * Colour-picker callback for FrameClickListener. An accepted colour builds a plain colour frame
 * and sets it as the sticker view's images, reaching the activity through the parent listener;
 * cancel does nothing.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class FrameColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final FrameClickListener parent;

    FrameColorPickerListener(FrameClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        parent.activity.stickerView.setImages(parent.activity.buildImages(parent.activity.getColorFrame(color)));
    }
}
