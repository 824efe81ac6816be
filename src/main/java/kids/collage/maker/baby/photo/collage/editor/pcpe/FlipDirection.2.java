package kids.collage.maker.baby.photo.collage.editor.pcpe;

/**
 * Passed to flipBitmap; StickerCreateClickListener uses Aaadis.
 */
public enum FlipDirection {
    Ubhais,
    Aaadis
}
