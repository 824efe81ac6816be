/*
 * Callback interface that reports a size change with the previous width and height.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public interface SizeChangeListener {
    void onSizeChanged(int previousWidth, int previousHeight);
}
