/*
 * Scrolls the album list smoothly to a stored position. AlbumBrowser.selectAlbum posts it so the
 * scroll runs after the list refresh.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

class AlbumScrollRunnable implements Runnable {
    final AlbumBrowser owner;

    private final int position;

    AlbumScrollRunnable(AlbumBrowser albumbrowser, int pos) {
        owner = albumbrowser;
        position = pos;
    }

    @Override
    public void run() {
        owner.albumList.smoothScrollToPosition(position);
    }
}
