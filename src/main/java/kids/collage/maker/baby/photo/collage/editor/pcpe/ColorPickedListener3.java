package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ImageChoiceClickListener parent;

    ColorPickedListener3(ImageChoiceClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Builds a plain color frame. patternResId is left unchanged, so later photo downloads
        // rebuild the previous frame.
        this.parent.activity.collageView.setImages(this.parent.activity.buildImages(this.parent.activity.createColorFrame(color)));
    }
}
