/*
 * Robolectric tests of the frame editor flow with native graphics. The home button opens the
 * catalogue, a catalogue cell opens ACT_82, and the editor then swaps frames, takes a photo from
 * the picker, flips, edits and deletes it, adds text, changes the background and saves. Each test
 * points the app at the content server first and stops image loads afterwards. Most tests start
 * from openEditor, which seeds the static ImageUriStore lists with feed 101 and waits until the
 * second frame is loaded. Activities started for a result are built from the captured intent, and
 * their result is passed back by hand through receiveResult; the assertions read pixels of the
 * rendered collage.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.awaitPhoto;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.backgroundPixel;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.centreX;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.centreY;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.failedFlipChangesNothing;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.feedFrames;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.feedThumbnails;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.okPicker;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.photo;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.pixelLeftOfCentre;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.screenshot;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.shown;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.tapCentre;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.thumbnailShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameEditorTest {

    /**
     * The app's save folder on external storage, which holds the saved PNG and the temp path the
     * failed flip blocks.
     */
    private File creations;

    @Before
    public void setUp() {
        ContentServerRule.pointAppAtServer();
        creations = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.BASE_DIR_NAME);
    }

    @After
    public void stopImageLoads() {
        // Stops image loads still running so they do not carry over into the next test.
        ContentServerRule.stopImageLoads();
    }

    @Test
    public void homeOpensCatalogueWhoseFrameOpensTheEditor() {
        Pcpe_Birtday_ACT_89 home = Robolectric.setupActivity(Pcpe_Birtday_ACT_89.class);
        home.findViewById(R.id.pcpe_btn_frames90).performClick();
        // getNextStartedActivity pops the recorded intent. The catalogue is then built from that
        // intent, as a real launch would do.
        Intent toCatalogue = shadowOf(home).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_90.class.getName(), toCatalogue.getComponent().getClassName());

        Pcpe_Birtday_ACT_90 catalogue = Robolectric.buildActivity(Pcpe_Birtday_ACT_90.class, toCatalogue).setup().get();
        GridView grid = (GridView) catalogue.findViewById(R.id.pcpe_grid_loading_frame);
        // Polls until all three cells exist and each shows a bitmap 96 px wide, meaning every feed
        // thumbnail has loaded.
        ContentServerRule.idleUntil(() -> grid.getChildCount() == 3 && thumbnailShown(grid, 0)
                && thumbnailShown(grid, 1) && thumbnailShown(grid, 2));
        screenshot(catalogue.getWindow().getDecorView(), "act90");

        grid.getChildAt(1).performClick();
        Intent toEditor = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_82.class.getName(), toEditor.getComponent().getClassName());
        // Tapping cell 1 sends frameIds[1] and points ImageUriStore.currentPath at the second
        // frame's file, which ends in /2.png.
        assertEquals(FileNames.frameIds[1], toEditor.getIntExtra("frame", 0));
        assertTrue(ImageUriStore.currentPath.endsWith("/2.png"));

        Pcpe_Birtday_ACT_82 editor = Robolectric.buildActivity(Pcpe_Birtday_ACT_82.class, toEditor).setup().get();
        ContentServerRule.idleUntil(() -> editor.drawView.getImage() != null);
        // The frame on the canvas is 240 px wide.
        assertEquals(240, editor.drawView.getImage().getWidth());
    }

    @Test
    public void frameStripSwapsTheFrame() {
        Pcpe_Birtday_ACT_82 editor = openEditor();
        LinearLayout strip = (LinearLayout) editor.findViewById(R.id.pcpe_lin_frames);
        ContentServerRule.idleUntil(() -> strip.getChildCount() == 3 && shown(strip.getChildAt(0))
                && shown(strip.getChildAt(1)) && shown(strip.getChildAt(2)));
        // The wait compares by reference, so it ends once a new bitmap object is set and loading
        // has finished. sameAs then confirms that the pixels differ as well.
        Bitmap before = editor.drawView.getImage();
        strip.getChildAt(2).performClick();
        ContentServerRule.idleUntil(() -> editor.drawView.getImage() != before && !editor.progressDialog.isShowing());
        assertEquals(FileNames.frameIds[2], editor.frameId);
        assertFalse(editor.drawView.getImage().sameAs(before));
        screenshot(editor.getWindow().getDecorView(), "act82_strip");
        // the strip may also be built with no layout to hold it
        FileThumbnailLoader.populate(editor, null, editor, 0);
    }

    @Test
    public void photoPickedInThePickerGoesOnTheCanvas() throws IOException {
        File file = photo("photo.png", Color.RED, Color.BLUE);
        // Registers a MediaStore provider so the picker's query returns the single row inserted
        // below, whose DATA column holds the photo file's path in bucket "Camera".
        Robolectric.setupContentProvider(PhotoPickerTest.MediaProvider.class, MediaStore.AUTHORITY);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
        values.put(MediaStore.Images.Media.BUCKET_ID, "1");
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Pcpe_Birtday_ACT_82 editor = openEditor();
        editor.findViewById(R.id.pcpe_btn_photo).performClick();
        Dialog photoDialog = ShadowDialog.getLatestDialog();
        photoDialog.findViewById(R.id.pcpe_btn_gallery).performClick();
        ShadowActivity.IntentForResult toPicker = shadowOf(editor).getNextStartedActivityForResult();
        // addPhoto passes the same request code, 105, straight to onActivityResult, so both routes
        // reach the same handling.
        assertEquals(105, toPicker.requestCode);

        Pcpe_Birtday_ACT_28 picker = Robolectric.buildActivity(Pcpe_Birtday_ACT_28.class, toPicker.intent).setup().get();
        GridView photos = (GridView) picker.findViewById(R.id.pcpe_grid_album);
        ContentServerRule.idleUntil(() -> photos.getChildCount() == 1);
        // Clicking the only photo sets the picker's result, which is handed to the editor by hand
        // on the next line.
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        shadowOf(editor).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        awaitPhoto(editor.drawView, () -> editor.progressDialog);
        assertEquals(file.getPath(), editor.drawView.getStickerAt(centreX(editor.drawView), centreY(editor.drawView)).getPath());
        // The photo's left half is red, so red just left of centre shows the photo is drawn
        // unflipped.
        assertEquals(Color.RED, pixelLeftOfCentre(editor.drawView));
    }

    @Test
    public void tappedPhotoIsEditedFlippedAndDeleted() throws IOException {
        Pcpe_Birtday_ACT_82 editor = openEditor();
        File file = photo("two.png", Color.RED, Color.BLUE);
        addPhoto(editor, file);

        // The failed flip runs first. Its helper then deletes the blocking file, so the flip that
        // follows succeeds.
        failedFlipChangesNothing(() -> tapCentre(editor.drawView), () -> pixelLeftOfCentre(editor.drawView));
        tapCentre(editor.drawView);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_flip).performClick();
        ContentServerRule.idleUntil(() -> "Flip Photo Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // After the flip, the blue right half lies left of centre.
        assertEquals(Color.BLUE, pixelLeftOfCentre(editor.drawView));

        tapCentre(editor.drawView);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_edit).performClick();
        ShadowActivity.IntentForResult toEffects = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(101, toEffects.requestCode);
        // The effects screen receives the selected photo's path under "inputpath".
        assertEquals(editor.selectedPhoto.getPath(), toEffects.intent.getStringExtra("inputpath"));
        Pcpe_Birtday_ACT_56 effects = Robolectric.buildActivity(Pcpe_Birtday_ACT_56.class, toEffects.intent).setup().get();
        LinearLayout strip = (LinearLayout) effects.findViewById(R.id.pcpe_lin_effects);
        // Child 8 of the effects strip is taken, and its tag is checked so that a reordered strip
        // fails here rather than applying another effect.
        View invert = strip.getChildAt(8).findViewById(R.id.pcpe_img_effect_thumb);
        assertEquals("Invert", invert.getTag().toString());
        invert.performClick();
        // The photo was flipped, so (10, 75) in its left half is blue 0xFF0000FF. Inverting the
        // RGB channels gives 0xFFFFFF00, which is yellow.
        ContentServerRule.idleUntil(() -> ((BitmapDrawable) effects.previewView.getDrawable()).getBitmap().getPixel(10, 75) == Color.YELLOW);
        effects.findViewById(R.id.pcpe_btn_apply).performClick();
        // The edited file's path comes back under "path". The wait ends once the editor's selected
        // photo points at that file and loading is done.
        String edited = shadowOf(effects).getResultIntent().getStringExtra("path");
        shadowOf(editor).receiveResult(toEffects.intent, shadowOf(effects).getResultCode(), shadowOf(effects).getResultIntent());
        ContentServerRule.idleUntil(() -> edited.equals(editor.selectedPhoto.getPath()) && !editor.progressDialog.isShowing());
        assertEquals(Color.YELLOW, pixelLeftOfCentre(editor.drawView));
        screenshot(editor.getWindow().getDecorView(), "act82_photo");

        tapCentre(editor.drawView);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_delete).performClick();
        // Delete removes the sticker at once, with no wait.
        assertNull(editor.drawView.getStickerAt(centreX(editor.drawView), centreY(editor.drawView)));
    }

    @Test
    public void textDialogAddsTextAndRefusesEmptyText() {
        Pcpe_Birtday_ACT_82 editor = openEditor();
        editor.findViewById(R.id.pcpe_btn_text).performClick();
        // Done with an empty field shows a toast and leaves the dialog open.
        editor.textDialog.findViewById(R.id.pcpe_tab_done).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());

        editor.textColorButton.performClick();
        assertEquals(View.VISIBLE, editor.textColorGrid.getVisibility());
        // Called directly with ItemValues.items[3] instead of tapping a colour cell. The exact
        // pixel colour is counted below.
        editor.onColorSelected(ItemValues.items[3]);
        EditText field = (EditText) editor.textDialog.findViewById(R.id.pcpe_edt_text);
        field.setText("Hi");
        editor.doneButton.performClick();
        assertTrue(!editor.textDialog.isShowing());

        TextSticker text = editor.drawView.getStickerAt(centreX(editor.drawView), centreY(editor.drawView));
        assertNotNull(text);
        // A text sticker has no file path, unlike a photo sticker.
        assertNull(text.getPath());
        Bitmap shown = editor.drawView.getCollage();
        int red = 0;
        // Scans only the row through the centre, and any exact match of the chosen colour counts
        // as drawn text.
        for (int x = 0; x < shown.getWidth(); x++) {
            if (shown.getPixel(x, (int) centreY(editor.drawView)) == ItemValues.items[3]) {
                red++;
            }
        }
        assertTrue("the text is drawn in its colour", red > 0);
    }

    @Test
    public void patternAndColourChangeTheBackground() {
        Pcpe_Birtday_ACT_82 editor = openEditor();
        View patterns = editor.findViewById(R.id.pcpe_lin_patterns);
        // Pattern views are found by ids 0 and 4 inside the strip. Id 4 selects pattern_4, whose
        // colour is read at the background point.
        patterns.findViewById(4).performClick();
        assertEquals(R.drawable.pattern_4, editor.patternResId);
        assertEquals(0xFFFFE0B2, backgroundPixel(editor.drawView));

        // Id 0 opens the colour picker instead, and accepting it unchanged turns the background
        // red.
        patterns.findViewById(0).performClick();
        okPicker();
        assertEquals(Color.RED, backgroundPixel(editor.drawView));
    }

    @Test
    public void saveWritesTheCollageAndOpensTheAfterSaveScreen() throws IOException {
        Pcpe_Birtday_ACT_82 editor = openEditor();
        // An all-red photo keeps the pixel below centre red whether or not it is flipped.
        addPhoto(editor, photo("saved.png", Color.RED, Color.RED));
        editor.findViewById(R.id.pcpe_btn_text).performClick();
        ((EditText) editor.textDialog.findViewById(R.id.pcpe_edt_text)).setText("Hi");
        editor.doneButton.performClick();

        editor.findViewById(R.id.pcpe_btn_save).performClick();
        // Saving ends by finishing the editor, so that is what the test waits for.
        ContentServerRule.idleUntil(editor::isFinishing);
        assertEquals("Saving photo in your Creations", ShadowToast.getTextOfLatestToast());
        File saved = new File(creations, FileNames.fileName + ".png");
        Bitmap png;
        try (FileInputStream in = new FileInputStream(saved)) {
            png = BitmapFactory.decodeStream(in);
        }
        // The saved PNG is 260x260. A point 20 px below centre, away from the text at the centre,
        // must be red, and the pixel at the left edge must be fully opaque.
        assertEquals("260x260", png.getWidth() + "x" + png.getHeight());
        assertNotNull(png);
        assertEquals(Color.RED, png.getPixel(png.getWidth() / 2, png.getHeight() / 2 + 20));
        assertEquals(Color.alpha(png.getPixel(2, png.getHeight() / 2)), 255);

        Intent toAfterSave = shadowOf(editor).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_9.class.getName(), toAfterSave.getComponent().getClassName());
        Pcpe_Birtday_ACT_9 after = Robolectric.buildActivity(Pcpe_Birtday_ACT_9.class, toAfterSave).setup().get();
        after.findViewById(R.id.pcpe_btn_creations).performClick();
        Pcpe_Birtday_ACT_8 mine = Robolectric.buildActivity(Pcpe_Birtday_ACT_8.class,
                shadowOf(after).getNextStartedActivity()).setup().get();
        boolean listed = false;
        // listed becomes true if any creation item's path equals the saved file's path.
        for (Object item : mine.creationItems) {
            listed |= saved.getPath().equals(((com.telvivo.gallery.GalleryItem) item).getPath());
        }
        assertTrue(listed);
        screenshot(png, "act82_saved");
    }

    @Test
    public void canvasHitTestsMovesAndScalesTheTouchedSticker() throws IOException {
        Pcpe_Birtday_ACT_82 editor = openEditor();
        addPhoto(editor, photo("touch.png", Color.RED, Color.RED));
        CollageView canvas = editor.drawView;
        float x = centreX(editor.drawView), y = centreY(editor.drawView);
        TextSticker photo = canvas.getStickerAt(x, y);
        assertNotNull(photo);
        // Point (2, 2) near the corner has no sticker.
        assertNull(canvas.getStickerAt(2, 2));

        long t = SystemClock.uptimeMillis();
        // Dragging from the centre by (30, 20) must move the sticker's centre by the same amount,
        // to within half a pixel.
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x + 30, y + 20, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x + 30, y + 20, 0));
        assertEquals(x + 30, photo.getCenterX(), 0.5);
        assertEquals(y + 20, photo.getCenterY(), 0.5);
        // Hit-testing follows the move: 40 px right of the new centre still finds the same
        // sticker.
        assertSame(photo, canvas.getStickerAt(x + 30 + 40, y + 20));
        // The text style's x follows the sticker's centre after the move.
        assertEquals(photo.getCenterX(), photo.getTextStyle().getX(), 0.01);

        float scale = photo.getScaleX();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // New PointerProperties have id 0, so only the second finger needs its id set to 1.
        ids[1].id = 1;
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x + 20, y + 20, 0));
        // The second finger goes down with pointer index 1 encoded in the action bits. The two
        // fingers start 40 px apart on one row.
        canvas.dispatchTouchEvent(twoFingers(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), ids, x + 20, y + 20, x + 60, y + 20));
        // Spreading the fingers to 80 px apart on the same row doubles the span, so the scale
        // doubles and the rotation stays 0.
        canvas.dispatchTouchEvent(twoFingers(t, MotionEvent.ACTION_MOVE, ids, x, y + 20, x + 80, y + 20));
        assertEquals(scale * 2, photo.getScaleX(), 0.01);
        assertEquals(0, photo.getRotation(), 0.01);
    }

    private static MotionEvent twoFingers(long t, int action, MotionEvent.PointerProperties[] ids,
                                          float x0, float y0, float x1, float y1) {
        MotionEvent.PointerCoords a = new MotionEvent.PointerCoords(), b = new MotionEvent.PointerCoords();
        a.x = x0;
        a.y = y0;
        b.x = x1;
        b.y = y1;
        // Both pointers share one timestamp. The trailing arguments are metaState 0, buttonState
        // 0, x and y precision 1, deviceId 0, edgeFlags 0, source 0 and flags 0.
        return MotionEvent.obtain(t, t, action, 2, ids, new MotionEvent.PointerCoords[]{a, b}, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** The editor on the second frame of ACT_90's list, as its tap opens it. */
    private Pcpe_Birtday_ACT_82 openEditor() {
        // Seeds the static store the editor reads with the thumbnails and frames of feed 101. The
        // current path is set to the frame at index 1, matching the frame index passed below.
        ImageUriStore.selectedPaths = feedThumbnails(101);
        ImageUriStore.selectedItems = feedFrames(101);
        ImageUriStore.currentPath = (String) ImageUriStore.selectedItems.get(1);
        return EditorTestSupport.openEditor(Pcpe_Birtday_ACT_82.class, FileNames.frameIds, 1,
                editor -> editor.drawView, editor -> editor.progressDialog);
    }

    /** The picker's result: the path of the photo picked. */
    private static void addPhoto(Pcpe_Birtday_ACT_82 editor, File file) {
        // Skips the picker by calling onActivityResult with request 105 and the photo's path, then
        // waits until the photo sits at the centre.
        editor.onActivityResult(105, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        awaitPhoto(editor.drawView, () -> editor.progressDialog);
    }
}
