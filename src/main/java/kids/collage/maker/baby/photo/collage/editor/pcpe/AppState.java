package kids.collage.maker.baby.photo.collage.editor.pcpe;

/**
 * App-wide state shared between the screens.
 */
public class AppState {
    /** The creations folder under <external storage>/dcim/. */
    public static String BASE_DIR_NAME = "Kids Photo Collage";
    /** 2 when ACT_9 is opened by an editor right after a save. */
    public static int openMode;
}
