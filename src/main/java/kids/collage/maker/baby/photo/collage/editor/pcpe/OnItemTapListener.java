/*
 * Callback receiving the image, its ImageItem and position when tapped.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public interface OnItemTapListener {
    void onItemTapped(Object image, ImageItem entry, int position);
}
