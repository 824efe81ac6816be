/*
 * Watches the album list scrolling so that thumbnail loading is turned back on.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.widget.AbsListView;

class AlbumScrollListener implements AbsListView.OnScrollListener {
    final AlbumBrowser owner;

    AlbumScrollListener(AlbumBrowser albumbrowser) {
        owner = albumbrowser;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any scroll state change, starting or stopping, sets loadImages. Rows rebound during and
        // after a scroll then reload their thumbnails after an album tap had turned loading off.
        owner.loadImages = true;

    }
}
