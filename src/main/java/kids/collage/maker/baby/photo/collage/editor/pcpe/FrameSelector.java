/*
 * Callback contract for the editors' list adapters; only onFontSelected is abstract and the others
 * default to doing nothing, so an editor overrides just the lists it shows.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

/**
 * What the editors hear from their lists: a font (FontAdapter), the text colour (TextColorAdapter),
 * the text background colour (BackgroundColorAdapter), a sticker (DrawableAdapter) and a frame
 * from a thumbnail strip.
 */
public interface FrameSelector {
    void onFontSelected(Object font);

    default void onBackgroundColorSelected(int color) {
    }

    default void onColorSelected(int color) {
    }

    default void onStickerSelected(int id) {
    }

    default void onFrameSelected(int id) {
    }
}
