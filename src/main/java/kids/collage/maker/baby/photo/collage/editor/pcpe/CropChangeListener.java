/*
 * Callback interface that reports a crop change as an adjusted width and height.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public interface CropChangeListener {
    void onCropChanged(int adjustWidth, int adjustHeight);
}
