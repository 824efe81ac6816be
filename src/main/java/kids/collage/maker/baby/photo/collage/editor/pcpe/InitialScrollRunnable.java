/*
 * Scrolls the album list smoothly to a stored position. AlbumBrowser.selectInitialAlbum posts it
 * after choosing the starting album.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

class InitialScrollRunnable implements Runnable {
    final AlbumBrowser owner;

    private final int position;

    InitialScrollRunnable(AlbumBrowser albumbrowser, int pos) {
        owner = albumbrowser;
        position = pos;
    }

    @Override
    public void run() {
        owner.albumList.smoothScrollToPosition(position);
    }
}
