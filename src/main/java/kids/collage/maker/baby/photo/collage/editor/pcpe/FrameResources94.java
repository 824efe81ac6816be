/*
 * Static tables read by ACT_86 and its strip; because they are static, the last tapped cell is
 * still there when the screen is opened again in the same process.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

/**
 * ACT_86's tables: its frames, one per frame of the ACT_94 list (also the thumbnail strip's
 * values), the strip's last tapped cell, and its background buttons, where text_font_12 opens
 * the colour picker.
 */
class FrameResources94 {
    static int[] frameIds = {R.drawable.frame86_1, R.drawable.frame86_2, R.drawable.frame86_3};

    /**
     * Aliases frameIds: one array under two names.
     */
    static int[] ids = frameIds;

    static int selected;

    static int[] patternIds = {R.drawable.text_font_12, R.drawable.pattern_1, R.drawable.pattern_2,
            R.drawable.pattern_3, R.drawable.pattern_4};
}
