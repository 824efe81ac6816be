/*
 * Callback receiving horizontal and vertical scroll deltas as ints.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public interface OnScrollListener {
    void onScroll(int dx, int dy);
}
