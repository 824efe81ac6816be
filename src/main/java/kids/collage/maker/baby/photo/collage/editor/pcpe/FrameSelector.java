package kids.collage.maker.baby.photo.collage.editor.pcpe;

/**
 * What the editors hear from their lists: a font (FontAdapter), a colour from FontAdapter2 or
 * FontAdapter3, a sticker (DrawableAdapter) and a frame from a thumbnail strip.
 */
public interface FrameSelector {
    void onSelected(Object tag);

    default void onFontSelected(int id) {
    }

    default void onColorSelected(int id) {
    }

    default void onStickerSelected(int id) {
    }

    default void onFrameSelected(int id) {
    }
}
