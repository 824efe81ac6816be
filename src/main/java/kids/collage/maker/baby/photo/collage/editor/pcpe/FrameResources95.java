/*
 * Static tables read by ACT_87 and its strip; the selection is process-wide, so every ACT_87
 * instance reads and writes the same selectedIndex.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

/**
 * ACT_87's tables: its frames, one per frame of the ACT_95 list (also the thumbnail strip's
 * values), the strip's last tapped cell, and its background buttons, where text_font_12 opens
 * the colour picker.
 */
class FrameResources95 {
    static int[] frameIds = {R.drawable.frame87_1, R.drawable.frame87_2, R.drawable.frame87_3};

    /**
     * Points to the very array in frameIds, so both names always show the same entries.
     */
    static int[] ids = frameIds;

    static int[] patternIds = {R.drawable.text_font_12, R.drawable.pattern_1, R.drawable.pattern_2,
            R.drawable.pattern_3, R.drawable.pattern_4};

    static int selectedIndex;
}
