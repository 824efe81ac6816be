/*
 * Static, non-final fields: any class in the package can read or replace them, and they last as
 * long as the class is loaded.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

/**
 * Names left by one screen for the next, and ACT_82's tables: its frames, one per frame of the
 * ACT_90 list (also the thumbnail strip's values), the strip's last tapped cell, and its pattern
 * buttons, where text_font_12 opens the colour picker.
 */
class FileNames {
    /** Base name (no extension) of the creation saved last. */
    static String fileName;

    static int[] frameIds = {R.drawable.frame82_1, R.drawable.frame82_2, R.drawable.frame82_3};

    /**
     * Starts at 0, the first cell, until something assigns it.
     */
    static int selected;

    static int[] patternIds = {R.drawable.text_font_12, R.drawable.pattern_1,
            R.drawable.pattern_2, R.drawable.pattern_3, R.drawable.pattern_4};
}
