/*
 * Drives the editor activity ACT_87 under Robolectric with native graphics, from the home screen
 * ACT_89 through the catalogue ACT_95 and then through the editor's frame strip, photo, text,
 * background, stroke and save controls. Most tests start from openEditor, which fills TextStore's
 * static lists and current path from feed 106 before EditorTestSupport builds the activity, so
 * that static state must be set before the activity starts. Frames, thumbnails and photos load
 * asynchronously, so each check first waits through ContentServerRule.idleUntil. Results are
 * judged by the intents each screen starts and by pixels read from the sticker view's collage or
 * from the saved PNG.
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
import android.widget.FrameLayout;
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
public class Editor87Test {

    /**
     * The saved PNG's pixel at x = 2 on its middle row must equal this colour, which shows that
     * the frame image covers the collage's left edge.
     */
    private static final int FRAME_BLUE = 0xFF2846D2; // the stand-in's frame 106/2.png

    @Before
    public void setUp() {
        // Runs before every test, so each activity built afterwards loads its frames and
        // thumbnails from the content server.
        ContentServerRule.pointAppAtServer();
    }

    @After
    public void stopImageLoads() {
        // JUnit runs this after every test, including failed ones, so image loads started by one
        // test cannot finish during the next.
        ContentServerRule.stopImageLoads();
    }

    @Test
    public void homeOpensCatalogue95WhoseFrameOpensTheEditor() {
        Pcpe_Birtday_ACT_89 home = Robolectric.setupActivity(Pcpe_Birtday_ACT_89.class);
        home.findViewById(R.id.pcpe_btn_frames95).performClick();
        // Robolectric only records the started intent, so the test builds the catalogue itself
        // from that intent on the next line.
        Intent toCatalogue = shadowOf(home).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_95.class.getName(), toCatalogue.getComponent().getClassName());

        Pcpe_Birtday_ACT_95 catalogue = Robolectric.buildActivity(Pcpe_Birtday_ACT_95.class, toCatalogue).setup().get();
        GridView grid = (GridView) catalogue.findViewById(R.id.pcpe_grid_loading_frame);
        // The grid fills asynchronously, so the test waits for three cells and all three drawn
        // thumbnails before it checks that the loading view is gone and the dialog is closed.
        ContentServerRule.idleUntil(() -> grid.getChildCount() == 3 && thumbnailShown(grid, 0)
                && thumbnailShown(grid, 1) && thumbnailShown(grid, 2));
        assertEquals(View.GONE, catalogue.loadingView.getVisibility());
        assertFalse(catalogue.progressDialog.isShowing());
        // Once loaded, the placeholder holds exactly one child.
        assertEquals(1, ((FrameLayout) catalogue.findViewById(R.id.fl_adplaceholder)).getChildCount());
        screenshot(catalogue.getWindow().getDecorView(), "act95");

        // Tapping index 1 must send frameIds[1] under "frame" and point TextStore.currentPath at
        // that frame's image, 106/2.png.
        grid.getChildAt(1).performClick();
        Intent toEditor = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_87.class.getName(), toEditor.getComponent().getClassName());
        assertEquals(FrameResources95.frameIds[1], toEditor.getIntExtra("frame", 0));
        assertTrue(TextStore.currentPath.endsWith("/106/2.png"));

        Pcpe_Birtday_ACT_87 editor = Robolectric.buildActivity(Pcpe_Birtday_ACT_87.class, toEditor).setup().get();
        // The frame image arrives asynchronously, so its width of 240 is read only after it is
        // non-null.
        ContentServerRule.idleUntil(() -> editor.stickerView.getImage() != null);
        assertEquals(240, editor.stickerView.getImage().getWidth());
    }

    @Test
    public void frameStripSwapsTheFrame() {
        Pcpe_Birtday_ACT_87 editor = openEditor();
        ViewGroup strip = (ViewGroup) editor.findViewById(R.id.pcpe_lin_frames);
        // The click below needs the third strip entry to exist and show its thumbnail.
        ContentServerRule.idleUntil(() -> strip.getChildCount() == 3 && shown(strip.getChildAt(2)));
        screenshot(editor.getWindow().getDecorView(), "act87_strip");
        // The wait below compares by identity, so it ends as soon as a new bitmap object is set
        // and the progress dialog has closed; sameAs then compares pixel content, so reloading the
        // same frame into a new bitmap would still fail.
        Bitmap before = editor.stickerView.getImage();
        strip.getChildAt(2).performClick();
        ContentServerRule.idleUntil(() -> editor.stickerView.getImage() != before && !editor.progressDialog.isShowing());
        assertEquals(FrameResources95.frameIds[2], editor.frameId);
        assertFalse(editor.stickerView.getImage().sameAs(before));
    }

    @Test
    public void pickedPhotoGoesOnTheCanvas() throws IOException {
        Pcpe_Birtday_ACT_87 editor = openEditor();
        editor.findViewById(R.id.pcpe_btn_photo).performClick();
        // The photo button opens a dialog, and its gallery button must start ACT_28 for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_gallery).performClick();
        Intent toPicker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Pcpe_Birtday_ACT_28.class.getName(), toPicker.getComponent().getClassName());

        // The picker never runs; addPhoto delivers its result directly, and the pixel just left of
        // centre must show the photo's first colour, red.
        addPhoto(editor, photo("p87.png", Color.RED, Color.BLUE));
        assertEquals(Color.RED, pixelLeftOfCentre(editor.stickerView));
    }

    @Test
    public void tappedPhotoIsFlippedEditedAndDeleted() throws IOException {
        Pcpe_Birtday_ACT_87 editor = openEditor();
        addPhoto(editor, photo("t87.png", Color.RED, Color.BLUE));

        // Hands the tap and the left-of-centre probe to the shared failed-flip check before the
        // real flip below is tried.
        failedFlipChangesNothing(() -> tapCentre(editor.stickerView), () -> pixelLeftOfCentre(editor.stickerView));
        tapCentre(editor.stickerView);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_flip).performClick();
        // The flip is asynchronous; once its toast appears, the halves have swapped, so the pixel
        // left of centre turns from red to blue.
        ContentServerRule.idleUntil(() -> "Flip Photo Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Color.BLUE, pixelLeftOfCentre(editor.stickerView));

        tapCentre(editor.stickerView);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_edit).performClick();
        Intent toEffects = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Pcpe_Birtday_ACT_56.class.getName(), toEffects.getComponent().getClassName());
        assertEquals(editor.selectedPhoto.getPath(), toEffects.getStringExtra("inputpath"));
        File edited = photo("e87.png", Color.GREEN, Color.GREEN);
        // Request code 101 is the one the editor uses for ACT_56's result; delivering it directly
        // replaces the selected photo with a plain green file.
        editor.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("path", edited.getPath()));
        // Waits until the selected photo's path is the edited file and the progress dialog has
        // closed before reading the pixel.
        ContentServerRule.idleUntil(() -> edited.getPath().equals(editor.selectedPhoto.getPath()) && !editor.progressDialog.isShowing());
        assertEquals(Color.GREEN, pixelLeftOfCentre(editor.stickerView));

        tapCentre(editor.stickerView);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_delete).performClick();
        assertNull(editor.stickerView.getStickerAt(centreX(editor.stickerView), centreY(editor.stickerView)));
    }

    @Test
    public void textDialogTabsAddTextAndRefuseEmptyText() {
        Pcpe_Birtday_ACT_87 editor = openEditor();
        editor.findViewById(R.id.pcpe_btn_text).performClick();
        // Done with no text must refuse with a toast and leave the dialog open.
        editor.doneButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());

        editor.fontButton.performClick();
        assertEquals(View.VISIBLE, editor.fontGrid.getVisibility());
        // The font and background tabs exclude each other: background hides the font grid and
        // shows its own grid together with the opacity panel.
        editor.backgroundButton.performClick();
        assertEquals(View.GONE, editor.fontGrid.getVisibility());
        assertEquals(View.VISIBLE, editor.backgroundGrid.getVisibility());
        assertEquals(View.VISIBLE, editor.opacityPanel.getVisibility());
        editor.alignButton.performClick();
        // Masking with HORIZONTAL_GRAVITY_MASK ignores vertical gravity bits; one click gives
        // LEFT, and three clicks in all end on CENTER_HORIZONTAL.
        assertEquals(Gravity.LEFT, editor.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.alignButton.performClick();
        editor.alignButton.performClick();
        assertEquals(Gravity.CENTER_HORIZONTAL, editor.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        editor.textColorButton.performClick();
        assertEquals(View.VISIBLE, editor.textColorGrid.getVisibility());
        // Inside the fourth colour cell, the clickable view has the colour value
        // ItemValues.items[3] as its id, and the same value is the colour the drawn text is
        // expected to have.
        editor.colorAdapter.getView(3, null, editor.textColorGrid).findViewById(ItemValues.items[3]).performClick();
        editor.textEditor.setText("Hi");
        editor.doneButton.performClick();
        assertFalse(editor.textDialog.isShowing());

        // A null path on the sticker at the centre marks it as text rather than a photo.
        assertNull(editor.stickerView.getStickerAt(centreX(editor.stickerView), centreY(editor.stickerView)).getPath());
        Bitmap shown = editor.stickerView.getCollage();
        // Counts pixels on the centre row that exactly equal the chosen colour; a single hit shows
        // that the text was drawn in it.
        int coloured = 0;
        for (int x = 0; x < shown.getWidth(); x++) {
            if (shown.getPixel(x, (int) centreY(editor.stickerView)) == ItemValues.items[3]) {
                coloured++;
            }
        }
        assertTrue("the text is drawn in its colour", coloured > 0);
    }

    @Test
    public void backgroundAndStrokeControlsChangeTheCanvas() {
        Pcpe_Birtday_ACT_87 editor = openEditor();
        View patterns = editor.findViewById(R.id.pcpe_lin_patterns);
        // The pattern entries use their index as view id; entry 4 must select pattern_4 and make
        // the background pixel read 0xFFFFE0B2.
        patterns.findViewById(4).performClick();
        assertEquals(R.drawable.pattern_4, editor.patternResId);
        assertEquals(0xFFFFE0B2, backgroundPixel(editor.stickerView));

        // Entry 0 opens a colour picker; after okPicker confirms it, the background must read red.
        patterns.findViewById(0).performClick();
        okPicker();
        assertEquals(Color.RED, backgroundPixel(editor.stickerView));

        ((SeekBar) editor.findViewById(R.id.pcpe_seek_size)).setProgress(20);
        editor.findViewById(R.id.pcpe_btn_color).performClick();
        // Confirms the stroke colour picker with SATURATION_BAR at 100; the stroke size was set to
        // 20 just before.
        okPicker(SATURATION_BAR, 100);
        Bitmap shown = editor.stickerView.getCollage();
        // left is the x offset of the centred square whose side is the shorter dimension; for a
        // 300×260 collage, left = (300 − 260) / 2 = 20, so x = 23 sits 3 px inside the square's
        // left edge, where the stroke must be red.
        int left = (shown.getWidth() - Math.min(shown.getWidth(), shown.getHeight())) / 2;
        assertEquals(Color.RED, shown.getPixel(left + 3, shown.getHeight() / 2));
        // The chosen colour is also stored as "color_1" in the "colors" preferences.
        assertEquals(Color.RED, editor.getSharedPreferences("colors", 0).getInt("color_1", 0));
    }

    @Test
    public void saveWritesTheCollageAndOpensTheAfterSaveScreen() throws IOException {
        Pcpe_Birtday_ACT_87 editor = openEditor();
        addPhoto(editor, photo("s87.png", Color.RED, Color.RED));
        editor.findViewById(R.id.pcpe_btn_text).performClick();
        editor.textEditor.setText("Hi");
        editor.doneButton.performClick();
        screenshot(editor.getWindow().getDecorView(), "act87");

        editor.findViewById(R.id.pcpe_btn_save).performClick();
        // Saving finishes the editor asynchronously, so the file and toast are checked only once
        // isFinishing turns true.
        ContentServerRule.idleUntil(editor::isFinishing);
        assertEquals("Saving photo in your Creations", ShadowToast.getTextOfLatestToast());
        File saved = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.BASE_DIR_NAME,
                FileNames.fileName + ".png");
        Bitmap png;
        try (FileInputStream in = new FileInputStream(saved)) {
            png = BitmapFactory.decodeStream(in);
        }
        assertEquals("260x260", png.getWidth() + "x" + png.getHeight());
        // Twenty pixels below centre lies on the all-red photo, clear of the text on the middle
        // row.
        assertEquals(Color.RED, png.getPixel(png.getWidth() / 2, png.getHeight() / 2 + 20));
        assertEquals(FRAME_BLUE, png.getPixel(2, png.getHeight() / 2));
        // Text added with no colour chosen is expected to be drawn in black, so any black pixel on
        // the middle row proves the text was saved.
        int textPixels = 0;
        for (int x = 0; x < png.getWidth(); x++) {
            textPixels += png.getPixel(x, png.getHeight() / 2) == Color.BLACK ? 1 : 0;
        }
        assertTrue("the text is saved", textPixels > 0);
        screenshot(png, "act87_saved");

        // After saving, the editor must start ACT_9, whose creations button opens ACT_8, and
        // ACT_8's list must contain the saved file's path.
        Intent toAfterSave = shadowOf(editor).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_9.class.getName(), toAfterSave.getComponent().getClassName());
        Pcpe_Birtday_ACT_9 after = Robolectric.buildActivity(Pcpe_Birtday_ACT_9.class, toAfterSave).setup().get();
        after.findViewById(R.id.pcpe_btn_creations).performClick();
        Pcpe_Birtday_ACT_8 mine = Robolectric.buildActivity(Pcpe_Birtday_ACT_8.class,
                shadowOf(after).getNextStartedActivity()).setup().get();
        boolean listed = false;
        for (Object item : mine.creationItems) {
            listed |= saved.getPath().equals(((com.telvivo.gallery.GalleryItem) item).getPath());
        }
        assertTrue(listed);
    }

    /** The editor on the second frame of ACT_95's list, as its tap opens it. */
    private static Pcpe_Birtday_ACT_87 openEditor() {
        // The static lists must be filled before the activity is built; currentPath is taken from
        // index 1 so that it matches frameIds[1] passed below.
        TextStore.selectedPaths = feedThumbnails(106);
        TextStore.selectedItems = feedFrames(106);
        TextStore.currentPath = (String) TextStore.selectedItems.get(1);
        return EditorTestSupport.openEditor(Pcpe_Birtday_ACT_87.class, FrameResources95.frameIds, 1,
                editor -> editor.stickerView, editor -> editor.progressDialog);
    }

    /** ACT_28's result: the path of the photo picked. */
    private static void addPhoto(Pcpe_Birtday_ACT_87 editor, File file) {
        // Request code 105 is the one the editor uses for ACT_28's result. awaitPhoto receives the
        // dialog through a supplier, so the field is read each time rather than fixed at this
        // call.
        editor.onActivityResult(105, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        awaitPhoto(editor.stickerView, () -> editor.progressDialog);
    }
}
