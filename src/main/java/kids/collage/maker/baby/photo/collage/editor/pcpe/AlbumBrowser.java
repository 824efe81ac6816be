/*
 * Builds and runs a two-pane photo picker inside a given layout: a list of albums taken from the
 * media store and a grid of the chosen album's images. Tapping an image hands its path to the
 * OnPathSelectedListener. The constructor queries the albums, wires the adapters and listeners,
 * sorts the albums by name and then picks a starting album, so container must already hold the
 * list, grid and empty-text views. Album and photo state lives in package fields that the
 * adapters, click listeners and scroll runnables read and change directly.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class AlbumBrowser {

    ListView albumList;
    private GridView photoGrid;
    private TextView emptyView;

    /**
     * Raw list of Album, one per distinct bucket name, sorted by name after construction.
     * AlbumAdapter shares this same list.
     */
    ArrayList albums;
    /**
     * Raw list of String file paths for the album shown in the grid. loadPhotos replaces it with a
     * new list each time, and PhotoAdapter and PhotoClickListener index into whichever list is
     * current.
     */
    ArrayList photoPaths;

    private PhotoAdapter photoAdapter;
    private AlbumAdapter albumAdapter;

    private ArrayList pending = new ArrayList();
    /**
     * Set once loadAlbums has run; AlbumClickListener ignores taps until then.
     */
    boolean loaded;
    /**
     * Turned off after an album tap and back on by any scroll state change or new album row
     * holder. AlbumAdapter reloads thumbnails only while it is true.
     */
    boolean loadImages = true;

    private LinearLayout container;

    OnPathSelectedListener listener;

    protected ImageLoader imageLoader;

    DisplayImageOptions displayOptions;

    public AlbumBrowser(Context context, LinearLayout container, OnPathSelectedListener listener) {
        this.container = container;
        this.listener = listener;
        // container must be assigned before this call, because loadAlbums gets its content
        // resolver from container's context.
        loadAlbums();
        imageLoader = ImageLoader.getInstance();
        // Thumbnails show the stock gallery icon while loading and for an empty URI, and they are
        // also cached on disk.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder().showStubImage(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        builder.cacheOnDisk(true);
        displayOptions = builder.build();
        // Show the albums
        albumAdapter = new AlbumAdapter(this, this.container.getContext(),
                albums);
        pending = new ArrayList();
        albumList = (ListView) this.container.findViewById(R.id.pcpe_list_album);
        photoGrid = (GridView) this.container.findViewById(R.id.pcpe_grid_album);
        emptyView = (TextView) this.container.findViewById(R.id.pcpe_txt_album);
        albumList.setAdapter(albumAdapter);
        albumList.setOnScrollListener(new AlbumScrollListener(this));
        albumList.setOnItemClickListener(new AlbumClickListener(this));
        photoGrid.setOnItemClickListener(new PhotoClickListener(this));
        // Sorting after the adapter is built still shows up in the list, because the adapter holds
        // this same list. selectInitialAlbum then works on the sorted order.
        if (albums.size() > 0) {
            // Sort the albums by name
            Collections.sort(albums, new AlbumNameComparator(this));
        }
        selectInitialAlbum();
    }

    private void loadAlbums() {
        // Query the media store and keep one entry per album name
        loaded = true;
        albums = new ArrayList();
        String[] projection = {MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID};
        Cursor cursor = container
                .getContext()
                .getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        HashSet albumSet = new HashSet();
        // Rows arrive newest first, so the first row seen for each bucket name, and thus the Album
        // kept for it, carries the path of that album's most recent image.
        for (int r = 0; r < cursor.getCount(); r++) {
            Album album = new Album(this);

            cursor.moveToPosition(r);
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int bucketIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            cursor.getColumnIndex(MediaStore.Images.Media._ID);
            // An image with no bucket name, such as one in the storage root, is listed under "".
            String name = cursor.getString(nameIndex);
            if (name == null) {
                name = "";
            }
            album.setName(name);
            album.setPath(cursor.getString(dataIndex));
            album.bucketId = cursor.getString(bucketIndex);
            // Albums are keyed by name, not bucket id. Two folders that share a bucket name become
            // one entry holding the bucket id of whichever row came first.
            if (albumSet.add(name)) {
                albums.add(album);
            }
        }
        cursor.close();
    }

    /**
     * Marks only the album at index as selected and refreshes the list; index must lie inside the
     * album list. A null or empty list makes this do nothing.
     */
    void selectAlbum(int index) {
        if (this.albums != null && this.albums.size() > 0) {
            for (int i = 0; i < this.albums.size(); i++) {
                ((Album) this.albums.get(i)).setSelected(false);
            }

            ((Album) this.albums.get(index)).setSelected(true);
            // Select the album on the list
            if (this.albumAdapter != null && this.albumList != null) {
                this.albumAdapter.notifyDataSetChanged();
                // The scroll is posted so that it runs on the UI thread after the list has handled
                // the data change.
                albumList.post(new AlbumScrollRunnable(this, index));
            }
        }
    }

    /**
     * Keeps a path only when File.length is nonzero, which drops empty files and paths missing on
     * disk, since length returns 0 for a file that does not exist.
     */
    private void addPhotoPath(Cursor cursor, int columnIndex) {
        File f = new File(cursor.getString(columnIndex));
        double length = f.length();
        if (length != 0) {
            this.photoPaths.add(cursor.getString(columnIndex));
        }
    }

    /**
     * Replaces photoPaths with the images of one bucket, newest first, and puts a new PhotoAdapter
     * over that list into the grid.
     */
    void loadPhotos(String albumId) {
        String[] projection = {MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID};
        String selection = MediaStore.Images.Media.BUCKET_ID + "=?";
        String[] selectionArgs = {albumId};
        Cursor cursor = container
                .getContext()
                .getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection, selection, selectionArgs,
                        MediaStore.Images.Media.DATE_TAKEN + " DESC");
        photoPaths = new ArrayList();
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            int columnIndex = cursor
                    .getColumnIndex(MediaStore.Images.Media.DATA);
            addPhotoPath(cursor, columnIndex);
        }
        cursor.close();
        // The grid is shown first and the empty text hidden, and this is reversed below when
        // nothing was kept. For example, a bucket whose only files are zero bytes shows the empty
        // message.
        this.emptyView.setVisibility(View.GONE);
        photoGrid.setVisibility(View.VISIBLE);
        photoAdapter = new PhotoAdapter(this, container.getContext(), photoPaths);
        photoGrid.setAdapter(photoAdapter);
        if (this.photoPaths == null || this.photoPaths.size() <= 0) {
            // There are no photos in this album, so show the empty message
            emptyView.setVisibility(View.VISIBLE);
            photoGrid.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Counts the rows in one bucket without reading them. It returns -1 for a null cursor, which
     * never beats mostPhotos because that starts at 0.
     */
    private int countPhotos(String albumId) {
        String[] projection = {MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID};
        String selection = MediaStore.Images.Media.BUCKET_ID + "=?";
        String[] selectionArgs = {albumId};
        Cursor cursor = container
                .getContext()
                .getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection, selection, selectionArgs,
                        MediaStore.Images.Media.DATE_TAKEN + " DESC");
        if (cursor != null) {
            int count = cursor.getCount();
            cursor.close();
            return count;
        } else {
            return -1;
        }
    }

    /**
     * Worked example on sorted albums Beach 5, Birds 12, Camera 3, Zoo 40: Beach sets selected to
     * 0, Birds raises it to 1, then Camera matches and the loop stops at 2, so Zoo is never
     * counted. Without a Camera album, the bucket with the most rows wins, and the earliest one
     * wins a tie. If every count is 0 or -1, nothing is selected.
     */
    private void selectInitialAlbum() {
        // Try to select the Camera album
        int selected = -1;
        int mostPhotos = 0;
        if (this.albums != null) {
            for (int i = 0; i < this.albums.size(); i++) {
                if (((Album) this.albums.get(i)).getName().equalsIgnoreCase(
                        "camera")) {
                    // The Camera album was found
                    selected = i;
                    break;
                }

                int albumPhotos = countPhotos(((Album) this.albums.get(i)).bucketId);
                if (albumPhotos > mostPhotos) {
                    // Used if the Camera was not found
                    mostPhotos = albumPhotos;
                    selected = i;
                }
            }
        }
        // Select the album on the list, load its photos and scroll the list
        // to it
        if (selected != -1 && this.albumList != null) {
            selectAlbum(selected);
            loadPhotos(((Album) this.albums.get(selected)).bucketId);
            // selectAlbum has already posted a scroll to the same position, so this posts a second
            // one.
            albumList.post(new InitialScrollRunnable(this, selected));
        }
    }

}
