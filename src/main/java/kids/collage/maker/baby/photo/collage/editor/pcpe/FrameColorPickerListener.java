package kids.collage.maker.baby.photo.collage.editor.pcpe;

class FrameColorPickerListener implements yuku.ambilwarna.i {

    final FrameClickListener parent;

    FrameColorPickerListener(FrameClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        // Builds the frame images from the picked colour; cancelling keeps the current frame.
        parent.activity.stickerView.setImages(parent.activity.buildImages(parent.activity.getColorFrame(color)));
    }
}
