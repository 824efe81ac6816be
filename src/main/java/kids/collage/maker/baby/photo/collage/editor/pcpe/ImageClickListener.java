/*
 * Handles a tap on one image button. It records the button's view id in the shared
 * ButtonIds.selectedId and passes the value stored at that index of ids to
 * FrameSelector.onFontSelected.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener implements View.OnClickListener {
    private final ImageView imageView;
    private final FrameSelector listener;
    private final int[] ids;

    ImageClickListener(ImageView imageView, FrameSelector listener, int[] ids) {
        this.imageView = imageView;
        this.listener = listener;
        this.ids = ids;
    }

    @Override
    public void onClick(View view) {
        // The view id is used as an array index, so every image given this listener must have an
        // id from 0 to ids.length - 1. For id 2 and ids {7, 9, 4}, the listener receives 4.
        ButtonIds.selectedId = imageView.getId();
        listener.onFontSelected(ids[ButtonIds.selectedId]);
    }
}
