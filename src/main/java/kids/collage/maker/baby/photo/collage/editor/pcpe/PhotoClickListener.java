/*
 * Forwards the path of the tapped grid image to the browser's OnPathSelectedListener.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.AdapterView;

class PhotoClickListener implements AdapterView.OnItemClickListener {
    final AlbumBrowser owner;

    PhotoClickListener(AlbumBrowser albumbrowser) {
        owner = albumbrowser;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // position indexes the current photoPaths, which matches the grid while the adapter in
        // place was built over that list.
        owner.listener.onPathSelected((String) owner.photoPaths.get(position));
    }
}
