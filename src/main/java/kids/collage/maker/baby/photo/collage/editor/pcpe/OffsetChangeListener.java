/*
 * Callback interface that reports a new horizontal and vertical scroll offset.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public interface OffsetChangeListener {
    void onOffsetChanged(int scrollX, int scrollY);
}
