/*
 * Callback receiving the image, its ImageItem and position when picked.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public interface OnItemPickListener {
    void onItemPicked(Object image, ImageItem entry, int position);
}
