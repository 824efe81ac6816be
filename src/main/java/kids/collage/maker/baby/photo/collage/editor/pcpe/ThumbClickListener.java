/*
 * Click handler for a frame thumbnail that treats the view's id as an index. It records that index
 * in FrameResources95.selectedIndex, then reports the drawable id at that position in its array to
 * the FrameSelector.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.ImageView;

class ThumbClickListener
        implements View.OnClickListener {
    ThumbClickListener(ImageView imageView, FrameSelector frameSelector, int[] resIdArray) {
        thumbnail = imageView;
        listener = frameSelector;
        ids = resIdArray;
    }

    private final ImageView thumbnail;
    private final FrameSelector listener;
    private final int[] ids;

    @Override
    public void onClick(View v) {
        // The view id must equal the thumbnail's position in ids; an id past the array's end
        // throws ArrayIndexOutOfBoundsException.
        FrameResources95.selectedIndex = thumbnail.getId();
        listener.onFrameSelected(ids[FrameResources95.selectedIndex]);
    }
}
