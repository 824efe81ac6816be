/*
 * Callback interface that reports a selected item with its data, view and position.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public interface ItemSelectListener {
    void onItemSelected(Object data, ItemView childView, int position);
}
