package kids.collage.maker.baby.photo.collage.editor.pcpe;

class FontColorPickListener implements yuku.ambilwarna.i {
    final FontColorClickListener parent;
    FontColorPickListener(FontColorClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(yuku.ambilwarna.a ambilWarnaDialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a ambilWarnaDialog, int i) {
        // Follows the same path as a drawable swatch, but the bitmap is built from the chosen int
        // via bitmapFromColor.
        parent.activity.stickerView.setImages(parent.activity.buildImages(parent.activity.bitmapFromColor(i)));
    }
}
