/*
 * Callback receiving a new width and height as ints.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public interface OnSizeChangedListener {
    void onSizeChanged(int w, int h);
}
