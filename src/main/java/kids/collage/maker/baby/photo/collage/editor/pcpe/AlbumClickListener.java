/*
 * Handles a tap in the album list. Once the albums are loaded, it marks the tapped album selected
 * and fills the photo grid with that album's bucket.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.AdapterView;

class AlbumClickListener implements AdapterView.OnItemClickListener {
    final AlbumBrowser owner;

    AlbumClickListener(AlbumBrowser albumbrowser) {
        owner = albumbrowser;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (owner.loaded) {
            owner.selectAlbum(position);
            owner.loadPhotos(((Album)owner.albums.get(position)).bucketId);
            // This is set after the list refresh was queued, so rows rebound by that refresh keep
            // their current thumbnails instead of reloading them.
            owner.loadImages = false;
        }
    }
}
