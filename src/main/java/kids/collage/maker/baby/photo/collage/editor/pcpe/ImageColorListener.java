package kids.collage.maker.baby.photo.collage.editor.pcpe;

/**
 * Replaces the frame images with a single-color image.
 */
class ImageColorListener implements yuku.ambilwarna.i {
    ImageColorListener(final ImageSelectClickListener parent) {
        this.owner = parent;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        // activity.frameResId is left as it was.
        owner.activity.editorView.setImages(owner.activity.buildImages(owner.activity.createColorImage(color)));
    }

    final ImageSelectClickListener owner;
}
