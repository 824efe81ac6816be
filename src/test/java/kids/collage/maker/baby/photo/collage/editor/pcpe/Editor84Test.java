/*
 * Robolectric tests, run with native graphics, that drive the Pcpe_Birtday_ACT_84 frame editor the
 * way a user would and then check the pixels it draws. A test reaches the editor in one of two
 * ways: through the home screen and the Pcpe_Birtday_ACT_92 catalogue, or through openEditor,
 * which fills StickerStore's static feeds and current path the way a catalogue tap does. Each test
 * then presses buttons, answers dialogs and feeds activity results. It waits with
 * ContentServerRule.idleUntil until downloads and progress dialogs have settled, then asserts on
 * the canvas bitmap, toasts, started intents or the saved PNG. StickerStore and FileNames are
 * static, so each test sets the state it reads itself.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.SATURATION_BAR;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Editor84Test {

    @Before
    public void setUp() {
        // This runs before every test, so catalogue feeds and frame downloads always come from the
        // test content server and never from the network.
        ContentServerRule.pointAppAtServer();
    }

    @After
    public void stopImageLoads() {
        // Any image load still running is stopped here, so a late callback cannot reach a later
        // test's activity or static stores.
        ContentServerRule.stopImageLoads();
    }

    @Test
    public void homeOpensCatalogueWhoseFrameOpensTheEditor() {
        Pcpe_Birtday_ACT_89 home = Robolectric.setupActivity(Pcpe_Birtday_ACT_89.class);
        home.findViewById(R.id.pcpe_btn_frames92).performClick();
        // Robolectric does not start activities, so the test takes the recorded intent and builds
        // the next screen from it by hand.
        Intent toCatalogue = shadowOf(home).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_92.class.getName(), toCatalogue.getComponent().getClassName());

        Pcpe_Birtday_ACT_92 catalogue = Robolectric.buildActivity(Pcpe_Birtday_ACT_92.class, toCatalogue).setup().get();
        GridView grid = (GridView) catalogue.findViewById(R.id.pcpe_grid_loading_frame);
        // Thumbnails arrive asynchronously. The test idles until all three cells exist and show a
        // picture, because asserting right after setup would see an empty grid.
        ContentServerRule.idleUntil(() -> grid.getChildCount() == 3 && thumbnailShown(grid, 0)
                && thumbnailShown(grid, 1) && thumbnailShown(grid, 2));
        // Once the grid has filled, the loading view must be gone and not just hidden behind it.
        assertEquals(View.GONE, catalogue.loadingView.getVisibility());
        screenshot(catalogue.getWindow().getDecorView(), "act92");

        // Tapping the third cell (index 2) must pass frameIds[2] as the "frame" extra. The 0
        // default means a missing extra fails this check rather than matching by chance.
        grid.getChildAt(2).performClick();
        Intent toEditor = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_84.class.getName(), toEditor.getComponent().getClassName());
        assertEquals(FrameResources84.frameIds[2], toEditor.getIntExtra("frame", 0));
        // The tap also records the chosen frame's remote path in the static
        // StickerStore.currentPath, which the editor reads when it starts. Feed 103, item 3 ends
        // in "/frames/103/3.png".
        assertTrue(StickerStore.currentPath.endsWith("/frames/103/3.png"));

        Pcpe_Birtday_ACT_84 editor = Robolectric.buildActivity(Pcpe_Birtday_ACT_84.class, toEditor).setup().get();
        // The editor downloads the frame and shows a progress dialog meanwhile. Both conditions
        // are needed, because the image can land before the dialog is dismissed.
        ContentServerRule.idleUntil(() -> editor.canvasView.getImage() != null && !editor.progressDialog.isShowing());
        assertEquals(240, editor.canvasView.getImage().getWidth());
        assertEquals(FrameResources84.frameIds[2], editor.frameId);
    }

    @Test
    public void frameStripSwapsTheFrame() {
        // openEditor starts on frame index 1, so the strip's index-2 child is a real change of
        // frame.
        Pcpe_Birtday_ACT_84 editor = openEditor();
        ViewGroup strip = (ViewGroup) editor.findViewById(R.id.pcpe_lin_frames);
        // The strip is built from the downloaded thumbnails. Clicking before child 2 is shown
        // would hit a view that is missing or still empty.
        ContentServerRule.idleUntil(() -> strip.getChildCount() == 3 && shown(strip.getChildAt(2)));
        // The old bitmap is kept by reference. The wait below compares identity to see a new image
        // arrive, and sameAs then proves the pixels differ too.
        Bitmap before = editor.canvasView.getImage();
        strip.getChildAt(2).performClick();
        ContentServerRule.idleUntil(() -> editor.canvasView.getImage() != before && !editor.progressDialog.isShowing());
        assertEquals(FrameResources84.frameIds[2], editor.frameId);
        assertFalse(editor.canvasView.getImage().sameAs(before));
    }

    @Test
    public void pickedPhotoGoesOnTheCanvas() throws IOException {
        Pcpe_Birtday_ACT_84 editor = openEditor();
        // The photo button opens a source dialog. Its gallery button must start a picker for
        // result with request code 105, the same code addPhoto feeds back.
        editor.findViewById(R.id.pcpe_btn_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_gallery).performClick();
        assertEquals(105, shadowOf(editor).getNextStartedActivityForResult().requestCode);

        // The test photo is red on the left and blue on the right, so a red pixel left of centre
        // shows the photo was drawn the right way round.
        addPhoto(editor, photo("p84.png", Color.RED, Color.BLUE));
        assertEquals(Color.RED, pixelLeftOfCentre(editor.canvasView));
    }

    @Test
    public void tappedPhotoIsEditedFlippedAndDeleted() throws IOException {
        Pcpe_Birtday_ACT_84 editor = openEditor();
        addPhoto(editor, photo("two84.png", Color.RED, Color.BLUE));

        // The helper gets the tap and the pixel probe. After it, the photo must still be
        // unflipped, since one flip below is expected to turn the left side from red to blue.
        failedFlipChangesNothing(() -> tapCentre(editor.canvasView), () -> pixelLeftOfCentre(editor.canvasView));
        tapCentre(editor.canvasView);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_flip).performClick();
        // The flip finishes off the main thread, and its success toast is the signal that the
        // canvas has been redrawn.
        ContentServerRule.idleUntil(() -> "Flip Photo Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Color.BLUE, pixelLeftOfCentre(editor.canvasView));

        tapCentre(editor.canvasView);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_edit).performClick();
        // Edit starts the effects screen for result. It hands over the selected photo's file path
        // as "inputpath" and must not finish the editor.
        Intent toEffects = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Pcpe_Birtday_ACT_56.class.getName(), toEffects.getComponent().getClassName());
        assertEquals(editor.selectedPhoto.getPath(), toEffects.getStringExtra("inputpath"));
        assertFalse("the editor waits for the effects' result", editor.isFinishing());
        File edited = photo("edited84.png", Color.GREEN, Color.GREEN);
        // The result returns a different, all-green file under "path". The editor must swap the
        // selected photo to that path and reload it, so green now shows left of centre.
        shadowOf(editor).receiveResult(toEffects, Activity.RESULT_OK, new Intent().putExtra("path", edited.getPath()));
        ContentServerRule.idleUntil(() -> edited.getPath().equals(editor.selectedPhoto.getPath()) && !editor.progressDialog.isShowing());
        assertEquals(Color.GREEN, pixelLeftOfCentre(editor.canvasView));
        screenshot(editor.getWindow().getDecorView(), "act84_photo");

        tapCentre(editor.canvasView);
        // Delete removes the tapped sticker, so nothing is hit at the centre any more.
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_delete).performClick();
        assertNull(editor.canvasView.getStickerAt(centreX(editor.canvasView), centreY(editor.canvasView)));
    }

    @Test
    public void textDialogAddsTextAndRefusesEmptyText() {
        Pcpe_Birtday_ACT_84 editor = openEditor();
        editor.findViewById(R.id.pcpe_btn_text).performClick();
        // Done with an empty input must refuse, show "Please Add Text" and leave the dialog open.
        editor.doneButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());

        editor.alignButton.performClick();
        // Gravity also holds vertical bits, so only the horizontal part is compared. The first
        // press of the align button gives left alignment.
        assertEquals(Gravity.LEFT, editor.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.alignButton.performClick();
        // After three presses the alignment is centre again. This pins the order in which the
        // button cycles.
        editor.alignButton.performClick();
        assertEquals(Gravity.CENTER_HORIZONTAL, editor.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.textColorButton.performClick();
        assertEquals(View.VISIBLE, editor.textColorGrid.getVisibility());
        // Picking a colour calls the listener directly with a palette value, the same path a grid
        // tap takes.
        editor.onColorSelected(ItemValues.items[3]);
        editor.textInput.setText("Hi");
        editor.doneButton.performClick();
        assertFalse(editor.textDialog.isShowing());

        // The new text sticker is placed at the canvas centre. Its null path separates it from
        // photo stickers, which keep a file path.
        TextSticker text = editor.canvasView.getStickerAt(centreX(editor.canvasView), centreY(editor.canvasView));
        assertNotNull(text);
        assertNull(text.getPath());
        Bitmap shown = editor.canvasView.getCollage();
        int coloured = 0;
        // Only one row, through the centre, is scanned. Any pixel exactly equal to the palette
        // colour shows the text was drawn in it, while anti-aliased edges do not count.
        for (int x = 0; x < shown.getWidth(); x++) {
            coloured += shown.getPixel(x, (int) centreY(editor.canvasView)) == ItemValues.items[3] ? 1 : 0;
        }
        assertTrue("the text is drawn in its colour", coloured > 0);
    }

    @Test
    public void backgroundAndColourControlsChangeTheCanvas() {
        Pcpe_Birtday_ACT_84 editor = openEditor();
        View patterns = editor.findViewById(R.id.pcpe_lin_patterns);
        // Pattern views use small integer ids. Id 4 selects a drawable pattern, and the test reads
        // the colour it shows in the background.
        patterns.findViewById(4).performClick();
        assertEquals(R.drawable.pattern_4, editor.patternResId);
        assertEquals(0xFFFFE0B2, backgroundPixel(editor.canvasView));

        // Id 0 opens a colour picker instead of a pattern. Accepting it with its defaults must
        // turn the background red.
        patterns.findViewById(0).performClick();
        okPicker();
        assertEquals(Color.RED, backgroundPixel(editor.canvasView));

        ((SeekBar) editor.findViewById(R.id.pcpe_seek_size)).setProgress(20);
        // The seek bar's progress becomes the brush size one to one, so 20 gives 20.
        assertEquals(20, editor.brushSize);
        editor.findViewById(R.id.pcpe_btn_color).performClick();
        // The colour button opens the picker for the stroke. okPicker moves the saturation bar to
        // 100 before accepting.
        okPicker(SATURATION_BAR, 100);
        Bitmap shown = editor.canvasView.getCollage();
        // The probe sits 4 px inside the top edge of the square frame area, straight above the
        // centre, where the 20 px stroke must show red.
        assertEquals(Color.RED, shown.getPixel((int) centreX(editor.canvasView),
                (int) centreY(editor.canvasView) - shownHalfSide(shown) + 4));
        // The picked colour is also saved in the "colors" preferences under "color_1", so it
        // outlasts the activity.
        assertEquals(Color.RED, editor.getSharedPreferences("colors", 0).getInt("color_1", 0));
    }

    @Test
    public void saveWritesTheCollageAndOpensTheAfterSaveScreen() throws IOException {
        Pcpe_Birtday_ACT_84 editor = openEditor();
        // An all-red photo and a "Hi" text are added, so the saved file must show both a photo and
        // text layer.
        addPhoto(editor, photo("saved84.png", Color.RED, Color.RED));
        editor.findViewById(R.id.pcpe_btn_text).performClick();
        editor.textInput.setText("Hi");
        editor.doneButton.performClick();

        editor.findViewById(R.id.pcpe_btn_save).performClick();
        // Saving runs off the main thread, and the "Saving photo in your Creations" toast marks
        // the moment the file has been written.
        ContentServerRule.idleUntil(() -> "Saving photo in your Creations".equals(ShadowToast.getTextOfLatestToast()));
        // The file name comes from the static FileNames.fileName, which the save sets. The test
        // rebuilds the same path under external storage to read the PNG back.
        File saved = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.BASE_DIR_NAME,
                FileNames.fileName + ".png");
        Bitmap png;
        try (FileInputStream in = new FileInputStream(saved)) {
            png = BitmapFactory.decodeStream(in);
        }
        // Width and height are joined into one string so a failure shows both numbers at once.
        assertEquals("260x260", png.getWidth() + "x" + png.getHeight());
        // 20 px below centre lies inside the red photo and clear of the centred text.
        assertEquals(Color.RED, png.getPixel(png.getWidth() / 2, png.getHeight() / 2 + 20));
        // A pixel 2 px from the left edge must be fully opaque, so the frame or background fills
        // the corners and leaves no clear pixels.
        assertEquals(255, Color.alpha(png.getPixel(2, png.getHeight() / 2)));
        screenshot(png, "act84_saved");

        // After saving, the editor starts the after-save screen. Its creations button must open
        // the list of saved collages.
        Intent toAfterSave = shadowOf(editor).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_9.class.getName(), toAfterSave.getComponent().getClassName());
        Pcpe_Birtday_ACT_9 after = Robolectric.buildActivity(Pcpe_Birtday_ACT_9.class, toAfterSave).setup().get();
        after.findViewById(R.id.pcpe_btn_creations).performClick();
        Pcpe_Birtday_ACT_8 mine = Robolectric.buildActivity(Pcpe_Birtday_ACT_8.class,
                shadowOf(after).getNextStartedActivity()).setup().get();
        boolean listed = false;
        // Items come back untyped, so each is cast to the gallery item type. Only a path equal to
        // the saved file counts as listed.
        for (Object item : mine.creationItems) {
            listed |= saved.getPath().equals(((com.telvivo.gallery.GalleryItem) item).getPath());
        }
        assertTrue(listed);
    }

    /** The editor on the second frame of ACT_92's list, as its tap opens it. */
    private static Pcpe_Birtday_ACT_84 openEditor() {
        // These three static fields are what a catalogue tap leaves behind. Feed 103's thumbnails
        // and frames are used, with item 1 as the current frame.
        StickerStore.selectedPaths = feedThumbnails(103);
        StickerStore.selectedItems = feedFrames(103);
        StickerStore.currentPath = (String) StickerStore.selectedItems.get(1);
        // EditorTestSupport builds the editor on frameIds[1] and uses the two accessors to wait
        // until the canvas has its frame and the progress dialog has closed.
        return EditorTestSupport.openEditor(Pcpe_Birtday_ACT_84.class, FrameResources84.frameIds, 1,
                editor -> editor.canvasView, editor -> editor.progressDialog);
    }

    /** ACT_28's result: the path of the photo picked. */
    private static void addPhoto(Pcpe_Birtday_ACT_84 editor, File file) {
        // This calls onActivityResult directly with the gallery request code 105 and a "path"
        // extra, just as the picker would return it. It then waits for the photo to load.
        editor.onActivityResult(105, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        awaitPhoto(editor.canvasView, () -> editor.progressDialog);
    }

    // Half the side of the (square) frame area as shown.
    private static int shownHalfSide(Bitmap shown) {
        // The smaller side is used because the frame area is square inside a canvas that may be
        // wider or taller. For a 480x320 collage this gives 160.
        return Math.min(shown.getWidth(), shown.getHeight()) / 2;
    }
}
