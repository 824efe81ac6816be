/*
 * Tests the photo picker Pcpe_Birtday_ACT_28 under Robolectric against a media store held in an
 * in-memory SQLite table. Each test writes image files and inserts their rows with photo(), opens
 * the picker for a result with openPicker(), and reads the album ListView and photo GridView
 * through the helpers below. The checks cover album order, which album opens first, newest-first
 * photo order, leaving out empty files, the path returned on a tap and the closing of every
 * cursor.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickerTest {

    /** The device's image table, as the media provider answers AlbumBrowser's queries. */
    public static class MediaProvider extends ContentProvider {
        private SQLiteDatabase db;
        /**
         * Every cursor any query returned is kept here, so a test can assert afterwards that the
         * picker closed them all.
         */
        static final List<Cursor> answered = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // SQLiteDatabase.create(null) opens a database in memory, so each provider instance
            // starts with an empty table that vanishes with it.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, bucket_display_name TEXT,"
                    + " bucket_id TEXT, datetaken INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The uri is ignored: every query, whatever media URI it names, runs against the one
            // images table with the caller's projection, selection, arguments and sort order.
            Cursor cursor = db.query("images", projection, selection, args, null, null, sort);
            answered.add(cursor);
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * This supplies the DATE_TAKEN values. It is incremented before each insert, so photos written
     * later count as newer (1, 2, 3, ...), and JUnit's fresh instance per test restarts it at 0.
     */
    private long taken;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    @After
    public void stopImageLoads() {
        ContentServerRule.stopImageLoads();
    }

    /** Writes a photo of one colour (none if color is 0: an empty file) and adds it to the media store. */
    private String photo(String album, String name, int color) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + album);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (color != 0) {
                Bitmap bmp = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
                bmp.eraseColor(color);
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
        // The bucket id is the album name's hash as text, so all photos of one album share a
        // bucket.
        values.put(MediaStore.Images.Media.BUCKET_ID, String.valueOf(album.hashCode()));
        values.put(MediaStore.Images.Media.DATE_TAKEN, ++taken);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file.getAbsolutePath();
    }

    /** Opens the picker as an editor does, for request 105. */
    private Pcpe_Birtday_ACT_28 openPicker() {
        Activity editor = Robolectric.setupActivity(Activity.class);
        editor.startActivityForResult(new Intent(editor, Pcpe_Birtday_ACT_28.class), 105);
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // The plain editor must have started exactly this request code; the picker is then built
        // from the captured intent, so its result is read from its own shadow.
        assertEquals(105, started.requestCode);
        return Robolectric.buildActivity(Pcpe_Birtday_ACT_28.class, started.intent).setup().get();
    }

    private static int shown(GridView grid, int i) {
        // Samples pixel (5, 5) of the i-th child; it assumes an ImageView holding a BitmapDrawable
        // and throws ClassCastException otherwise.
        return ((BitmapDrawable) ((ImageView) grid.getChildAt(i)).getDrawable()).getBitmap().getPixel(5, 5);
    }

    /**
     * True only when the child count equals the number of colours and child i shows colours[i]; a
     * child without a bitmap yet counts as not ready.
     */
    private static boolean showsPhotos(GridView grid, int... colors) {
        if (grid.getChildCount() != colors.length) {
            return false;
        }
        for (int i = 0; i < colors.length; i++) {
            if (!(((ImageView) grid.getChildAt(i)).getDrawable() instanceof BitmapDrawable) || shown(grid, i) != colors[i]) {
                return false;
            }
        }
        return true;
    }

    private static String albumAt(ListView list, int i) {
        return ((Album) list.getAdapter().getItem(i)).getName();
    }

    @Test
    public void listsAlbumsShowsTheirPhotosAndReturnsTheTappedPath() throws IOException {
        photo("Camera", "a.png", Color.RED);
        photo("Camera", "b.png", Color.BLUE);
        String party = photo("Party", "c.png", Color.GREEN);
        // a photo in the storage root has no bucket name
        ContentValues root = new ContentValues();
        // This row reuses the Party file's path and has no DATE_TAKEN, and its bucket id "root"
        // differs from Party's, so three albums are expected.
        root.put(MediaStore.Images.Media.DATA, party);
        root.put(MediaStore.Images.Media.BUCKET_ID, "root");
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, root);
        Pcpe_Birtday_ACT_28 picker = openPicker();

        ListView albums = picker.findViewById(R.id.pcpe_list_album);
        GridView grid = picker.findViewById(R.id.pcpe_grid_album);
        assertEquals(3, albums.getAdapter().getCount());
        assertEquals("", albumAt(albums, 0));
        assertEquals("Camera", albumAt(albums, 1));
        assertEquals("Party", albumAt(albums, 2));
        // Camera opens first, newest photo first
        ContentServerRule.idleUntil(() -> showsPhotos(grid, Color.BLUE, Color.RED));

        albums.performItemClick(albums.getChildAt(2), 2, 2);
        ContentServerRule.idleUntil(() -> showsPhotos(grid, Color.GREEN));
        screenshot(picker.getWindow().getDecorView(), "act28");

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(party, shadowOf(picker).getResultIntent().getStringExtra("path"));
        assertTrue(picker.isFinishing());
        // MediaProvider.answered holds every cursor the picker asked for, so this fails if any
        // query result was left open.
        for (Cursor cursor : MediaProvider.answered) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void withoutCameraTheFullestAlbumOpensAndEmptyFilesAreLeftOut() throws IOException {
        photo("Zoo", "z1.png", Color.RED);
        photo("Zoo", "z2.png", 0);
        photo("Zoo", "z3.png", Color.BLUE);
        photo("beach", "b1.png", Color.GREEN);
        for (int i = 0; i < 4; i++) {
            photo("Empty", "e" + i + ".png", 0);
        }
        Pcpe_Birtday_ACT_28 picker = openPicker();

        ListView albums = picker.findViewById(R.id.pcpe_list_album);
        GridView grid = picker.findViewById(R.id.pcpe_grid_album);
        View none = picker.findViewById(R.id.pcpe_txt_album);
        // The expected order beach, Empty, Zoo is alphabetical ignoring case; a plain String
        // compare would put beach last, after the capitals.
        assertEquals("beach", albumAt(albums, 0));
        assertEquals("Empty", albumAt(albums, 1));
        assertEquals("Zoo", albumAt(albums, 2));
        // "Empty" has the most rows, but none of its files has any bytes
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, none.getVisibility());

        albums.performItemClick(albums.getChildAt(2), 2, 2);
        assertEquals(View.GONE, none.getVisibility());
        // z3 was taken after z1 (DATE_TAKEN 3 against 1), so blue comes before red, and the empty
        // z2 is skipped.
        ContentServerRule.idleUntil(() -> showsPhotos(grid, Color.BLUE, Color.RED));
    }

    static void screenshot(View root, String name) throws IOException {
        // The view must already be laid out, because Bitmap.createBitmap throws
        // IllegalArgumentException for a zero width or height. Files go under target in the
        // working directory, which mkdirs creates if it is missing.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
