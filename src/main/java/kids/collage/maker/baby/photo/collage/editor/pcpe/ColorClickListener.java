/*
 * Forwards a tap on an image view to the TextColorAdapter's listener as a color selection, passing
 * the view's id as the selected value, so the view must carry a meaningful id before it is
 * clicked.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.ImageView;

class ColorClickListener implements View.OnClickListener {
    final TextColorAdapter adapter;
    private final ImageView imageView;

    ColorClickListener(TextColorAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onColorSelected(this.imageView.getId());
    }
}
