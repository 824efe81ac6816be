/*
 * Callback receiving the image, its ImageItem and position on long press.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public interface OnItemLongPressListener {
    void onItemLongPressed(Object image, ImageItem entry, int position);
}
