/*
 * Four drawable resource IDs in a static, non-final array, read in order with text_font_12 at
 * index 0.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

/** ACT_85's background swatches; text_font_12 opens the colour picker. */
class SwatchResources {
    static int[] drawables = {R.drawable.text_font_12, R.drawable.swatch85_1, R.drawable.swatch85_2,
            R.drawable.swatch85_3};
}
