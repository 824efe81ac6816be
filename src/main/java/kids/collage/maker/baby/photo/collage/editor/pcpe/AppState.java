package kids.collage.maker.baby.photo.collage.editor.pcpe;

/**
 * App-wide state shared between the screens.
 */
public class AppState {
    /** The creations folder under <external storage>/dcim/. */
    public static final String BASE_DIR_NAME = "Kids Photo Collage";
    /** Set to 2 by the editors just before a save opens ACT_9. */
    public static int openMode;
}
