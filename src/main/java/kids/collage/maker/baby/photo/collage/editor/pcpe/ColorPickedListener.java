package kids.collage.maker.baby.photo.collage.editor.pcpe;

/**
 * Picker callback for the custom colour button. It builds a pattern from the colour and sets it on
 * drawView. A cancel changes nothing.
 */
class ColorPickedListener implements yuku.ambilwarna.i {
    final ColorButtonClickListener owner;

    ColorPickedListener( ColorButtonClickListener owner) {
        this.owner = owner;
    }

    // picker cancelled
    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    // picker confirmed with a colour
    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        // patternResId is left unchanged, so a later download reapplies the earlier pattern.
        this.owner.activity.drawView.setImages(this.owner.activity.toImages(this.owner.activity.colorPattern(color)));
    }
}
