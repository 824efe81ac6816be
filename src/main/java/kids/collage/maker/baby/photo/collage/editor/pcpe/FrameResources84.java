/*
 * Static tables read by ACT_84 and its thumbnail strip; being static, they and the selected cell
 * keep their values across activity instances for as long as the process lives.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

/**
 * ACT_84's tables: its frames, one per frame of the ACT_92 list (also the thumbnail strip's
 * values), the strip's last tapped cell, and its background buttons, where text_font_12 opens
 * the colour picker.
 */
class FrameResources84 {

    static int[] frameIds = {R.drawable.frame84_1, R.drawable.frame84_2, R.drawable.frame84_3};

    /**
     * The same array object as frameIds, not a copy.
     */
    static int[] textures = frameIds;

    static int selectedIndex;

    static int[] patternIds = {R.drawable.text_font_12, R.drawable.pattern_1, R.drawable.pattern_2,
            R.drawable.pattern_3, R.drawable.pattern_4};
}
