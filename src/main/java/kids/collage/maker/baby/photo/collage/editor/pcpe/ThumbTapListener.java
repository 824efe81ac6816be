/*
 * Click handler that ThumbnailLoader attaches to each thumbnail it builds. It stores the view's id
 * in FrameResources96.selectedIndex and sends ids at that index to the FrameSelector.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.ImageView;

class ThumbTapListener
        implements View.OnClickListener {
    ThumbTapListener(ImageView frameThumbnail, FrameSelector frameSelector, int[] drawableIds) {
        thumbnail = frameThumbnail;
        listener = frameSelector;
        ids = drawableIds;
    }

    private final ImageView thumbnail;
    private final FrameSelector listener;
    private final int[] ids;

    @Override
    public void onClick(View view) {
        // ThumbnailLoader sets each view's id to its loop index, so tapping the third thumbnail
        // stores 2 and reports ids[2].
        FrameResources96.selectedIndex = thumbnail.getId();
        listener.onFrameSelected(ids[FrameResources96.selectedIndex]);
    }
}
