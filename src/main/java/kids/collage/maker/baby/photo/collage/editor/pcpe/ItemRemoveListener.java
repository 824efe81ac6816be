/*
 * Callback interface that reports a removed item with its data, view and position.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public interface ItemRemoveListener {
    void onItemRemoved(Object data, ItemView childView, int position);
}
