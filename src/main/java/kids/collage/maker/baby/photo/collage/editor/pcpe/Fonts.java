/*
 * Paths are relative to the assets folder, as FontLoader.getTypeface expects.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

/** The font files in assets, for the text dialog's font list (FontAdapter). */
public class Fonts {
    public static String[] names = {"fonts/Arvo-Bold.ttf", "fonts/CarroisGothicSC-Regular.ttf",
            "fonts/ComingSoon.ttf"};
}
