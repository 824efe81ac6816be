/*
 * Two flip modes passed to Pcpe_Birtday_ACT_88.flip, of which FlipClickListener2 uses Aaadis.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public enum FlipMode2 {

    Ubhais, Aaadis

}
