/*
 * Forwards a tap on a sticker cell to the DrawableAdapter's FrameSelector, passing the cell image
 * view's id, which DrawableAdapter set to the drawable resource id.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.ImageView;

class DrawableClickListener implements View.OnClickListener {
    final DrawableAdapter adapter;
    private final ImageView imageView;

    DrawableClickListener(DrawableAdapter drawableAdapter, ImageView imageView) {
        this.adapter = drawableAdapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onStickerSelected(this.imageView.getId());
    }
}
