/*
 * Holds one album found in the media store: its bucket display name, the path of one of its images
 * used as the thumbnail, its bucket id, and a selection flag that AlbumBrowser.selectAlbum sets.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public class Album {
    String name;
    String path;
    public String bucketId;
    private boolean selected;
    final AlbumBrowser owner;

    public Album(AlbumBrowser albumBrowser) {
        owner = albumBrowser;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelected() {
        return this.selected;
    }
}
