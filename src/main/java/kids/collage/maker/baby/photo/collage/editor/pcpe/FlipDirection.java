/*
 * Flip directions passed to flipBitmap. ApplyFlipClickListener uses Aaadis.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public enum FlipDirection {
    Ubhais,
    Aaadis
}
