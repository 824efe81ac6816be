/*
 * Click handler that records the given image view's id in ButtonIds and passes the value at that
 * id's index to a FrameSelector.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.ImageView;

class FrameSelectListener implements View.OnClickListener {
    private final ImageView imageView;
    private final FrameSelector listener;
    private final int[] values;

    FrameSelectListener(ImageView iv, FrameSelector act, int[] arr) {
        imageView = iv;
        listener = act;
        values = arr;
    }

    @Override
    public void onClick(View view) {
        ButtonIds.selectedId = imageView.getId();
        // The view id is used as an array index, so it must lie within values.
        listener.onFrameSelected(values[ButtonIds.selectedId]);
    }
}
