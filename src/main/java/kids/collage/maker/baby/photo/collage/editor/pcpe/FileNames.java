package kids.collage.maker.baby.photo.collage.editor.pcpe;

/**
 * Names left by one screen for the next.
 */
class FileNames {
    /** Base name (no extension) of the creation saved last. */
    static String fileName;
}
