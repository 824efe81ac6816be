/*
 * Caches the three views of one album row and is stored as the row's tag, so AlbumAdapter can
 * rebind a recycled row without looking the views up again.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AlbumHolder {
    public LinearLayout container;
    public TextView title;
    public ImageView thumbnail;
    final AlbumAdapter owner;

    AlbumHolder(AlbumAdapter albumAdapter) {
        owner = albumAdapter;
    }
}
