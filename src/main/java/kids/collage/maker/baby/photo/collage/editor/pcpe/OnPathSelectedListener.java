/*
 * Receives the file path of the image tapped in AlbumBrowser's photo grid.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public interface OnPathSelectedListener {
    public void onPathSelected(String path);
}
