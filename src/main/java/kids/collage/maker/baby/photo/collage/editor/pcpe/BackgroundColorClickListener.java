/*
 * Relays a tap on a background cell to the adapter's FrameSelector, passing the value the adapter
 * stored as the cell's view ID.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds the adapter rather than the selector, so each tap uses whatever the adapter's listener
 * field holds at that moment.
 */
class BackgroundColorClickListener implements View.OnClickListener {
    final BackgroundColorAdapter adapter;
    private final ImageView imageView;

    BackgroundColorClickListener(BackgroundColorAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // Sends the row's ids entry, color or otherwise, rather than its position.
        this.adapter.listener.onBackgroundColorSelected(this.imageView.getId());
    }
}
