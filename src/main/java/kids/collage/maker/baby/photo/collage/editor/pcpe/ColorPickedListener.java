/*
 * Colour-picker callback used by ColorButtonClickListener for its custom-colour entry. A confirmed
 * colour becomes a solid pattern through colorPattern and replaces the draw view's images.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorButtonClickListener owner;

    ColorPickedListener( ColorButtonClickListener owner) {
        this.owner = owner;
    }

    // picker cancelled
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    // picker confirmed with a colour
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Unlike choosing a pattern tile, this leaves patternResId unchanged.
        this.owner.activity.drawView.setImages(this.owner.activity.toImages(this.owner.activity.colorPattern(color)));
    }
}
