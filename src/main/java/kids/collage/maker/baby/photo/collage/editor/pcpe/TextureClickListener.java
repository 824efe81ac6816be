/*
 * Click handler for a texture thumbnail whose view id is its index, as set by TextureLoader. That
 * index is saved in the shared FrameResources84.selectedIndex, and the texture id at the same
 * index goes to the FrameSelector.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.ImageView;

class TextureClickListener implements View.OnClickListener {

    private final int[] textureIds;
    private final FrameSelector listener;
    private final ImageView imageView;

    TextureClickListener(ImageView imageView, FrameSelector listener, int []textureIds) {
        this.imageView = imageView;
        this.listener = listener;
        this.textureIds = textureIds;
    }

    @Override
    public void onClick(View view) {
        FrameResources84.selectedIndex =imageView.getId();
        listener.onFrameSelected(textureIds[FrameResources84.selectedIndex]);
    }
}
