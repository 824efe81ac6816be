package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.ImageView;

class FontClickListener2 implements View.OnClickListener {
    final FontAdapter2 adapter;
    private final ImageView imageView;

    FontClickListener2(FontAdapter2 fontAdapter2, ImageView imageView) {
        this.adapter = fontAdapter2;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // Sends the row's ids entry, color or otherwise, rather than its position.
        this.adapter.listener.onBackgroundColorSelected(this.imageView.getId());
    }
}
