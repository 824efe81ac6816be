/*
 * Callback interface that reports a swapped item with its data, view and position.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public interface ItemSwapListener {
    void onItemSwapped(Object data, ItemView childView, int position);
}
