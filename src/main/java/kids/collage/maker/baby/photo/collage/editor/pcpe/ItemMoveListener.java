/*
 * Callback interface that reports a moved item with its data, view and position.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public interface ItemMoveListener {
    void onItemMoved(Object data, ItemView childView, int position);
}
