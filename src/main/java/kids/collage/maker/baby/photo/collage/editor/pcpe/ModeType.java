/*
 * Enum with two constants, Ubhais and Aaadis, in that ordinal order.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public enum ModeType {
    Ubhais,
    Aaadis
}
