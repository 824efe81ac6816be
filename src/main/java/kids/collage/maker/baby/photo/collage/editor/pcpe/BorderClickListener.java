/*
 * Click handler for one border thumbnail: it records the tapped view's id in
 * FrameResources94.selected and passes actual[id] to the FrameSelector.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.ImageView;

class BorderClickListener implements View.OnClickListener {
    private final ImageView view;
    private final FrameSelector selector;
    private final int[] actual;

    BorderClickListener(ImageView view, FrameSelector selector, int[] actual) {
        this.view = view;
        this.selector = selector;
        this.actual = actual;
    }

    @Override
    public void onClick(View v) {
        // The view id doubles as the index into actual, so ids must run 0 to length-1.
        FrameResources94.selected = view.getId();
        selector.onFrameSelected(actual[FrameResources94.selected]);
    }
}
