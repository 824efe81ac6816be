/*
 * Callback interface that reports a new scale as a width and height.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public interface ScaleChangeListener {
    void onScaleChanged(int scaleWidth, int scaleHeight);
}
