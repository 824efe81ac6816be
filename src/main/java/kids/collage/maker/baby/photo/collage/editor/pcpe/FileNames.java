package kids.collage.maker.baby.photo.collage.editor.pcpe;

/**
 * The name of the last saved creation, and ACT_82's tables: its frames, one per frame of the
 * ACT_90 list, and its pattern buttons, where text_font_12 opens the colour picker.
 */
public class FileNames {
    public static String fileName;

    public static int[] frameIds = {R.drawable.frame82_1, R.drawable.frame82_2, R.drawable.frame82_3};

    public static int[] COLOR_BUTTON_IDS = {R.drawable.text_font_12, R.drawable.pattern_1,
            R.drawable.pattern_2, R.drawable.pattern_3, R.drawable.pattern_4};
}
