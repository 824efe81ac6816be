/*
 * Callback receiving a new x and y offset as ints.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public interface OnOffsetChangedListener {
    void onOffsetChanged(int x, int y);
}
