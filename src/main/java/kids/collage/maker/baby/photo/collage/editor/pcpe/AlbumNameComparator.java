/*
 * Orders albums by name ignoring case, and AlbumBrowser uses it to sort its album list.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import java.util.Comparator;

class AlbumNameComparator implements Comparator {
    final AlbumBrowser owner;

    AlbumNameComparator(AlbumBrowser albumbrowser) {
        owner = albumbrowser;
    }

    public int compareAlbums(Album obj1, Album obj2) {
        // For example, Beach against camera compares b with c and returns a negative number, so
        // Beach comes first. The empty name given to unnamed buckets sorts before every other
        // name.
        return obj1.getName().compareToIgnoreCase(obj2.getName());
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return compareAlbums((Album) obj1, (Album) obj2);
    }
}
