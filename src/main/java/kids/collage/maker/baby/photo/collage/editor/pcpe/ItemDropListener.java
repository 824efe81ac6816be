/*
 * Callback interface that reports a dropped item with its data, view and position.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public interface ItemDropListener {
    void onItemDropped(Object data, ItemView childView, int position);
}
