/*
 * Robolectric tests, with native graphics, for the Pcpe_Birtday_ACT_86 editor. It is reached from
 * the home screen through Pcpe_Birtday_ACT_94, or through openEditor, which fills BorderStore's
 * static thumbnail and frame feeds and its current path as a catalogue tap would. The tests cover
 * swapping frames from the strip, placing, flipping, editing and deleting photos, adding coloured
 * text, pattern and stroke controls, and saving. Saving must open the after-save screen, whose
 * creations list includes the new file. Results come from the collageView bitmap, toasts, intents
 * and the saved PNG, and each test waits with ContentServerRule.idleUntil for asynchronous loads
 * to settle.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.VALUE_BAR;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.awaitPhoto;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.backgroundPixel;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.centreX;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.centreY;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.count;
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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
public class Editor86Test {

    @Before
    public void setUp() {
        // This points the app at the test content server before each test. The @After step stops
        // image loads still running so they cannot reach a later test.
        ContentServerRule.pointAppAtServer();
    }

    @After
    public void stopImageLoads() {
        ContentServerRule.stopImageLoads();
    }

    @Test
    public void homeOpensCatalogue94WhoseFrameOpensTheEditor() {
        Pcpe_Birtday_ACT_89 home = Robolectric.setupActivity(Pcpe_Birtday_ACT_89.class);
        home.findViewById(R.id.pcpe_btn_frames94).performClick();
        Intent toCatalogue = shadowOf(home).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_94.class.getName(), toCatalogue.getComponent().getClassName());

        Pcpe_Birtday_ACT_94 catalogue = Robolectric.buildActivity(Pcpe_Birtday_ACT_94.class, toCatalogue).setup().get();
        GridView grid = (GridView) catalogue.findViewById(R.id.pcpe_grid_loading_frame);
        // The test waits until all three catalogue cells show their thumbnails, because the grid
        // fills asynchronously.
        ContentServerRule.idleUntil(() -> grid.getChildCount() == 3 && thumbnailShown(grid, 0)
                && thumbnailShown(grid, 1) && thumbnailShown(grid, 2));
        assertEquals(View.GONE, catalogue.loadingView.getVisibility());
        // Once the catalogue has loaded, the ad placeholder must hold exactly one child view.
        assertEquals(1, ((ViewGroup) catalogue.findViewById(R.id.fl_adplaceholder)).getChildCount());
        screenshot(catalogue.getWindow().getDecorView(), "act94");

        // Here the second cell (index 1) is tapped. It maps to frameIds[1] and to feed 105's
        // "2.png" in the static BorderStore.currentPath.
        grid.getChildAt(1).performClick();
        Intent toEditor = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_86.class.getName(), toEditor.getComponent().getClassName());
        assertEquals(FrameResources94.frameIds[1], toEditor.getIntExtra("frame", 0));
        assertTrue(BorderStore.currentPath.endsWith("/105/2.png"));

        Pcpe_Birtday_ACT_86 editor = Robolectric.buildActivity(Pcpe_Birtday_ACT_86.class, toEditor).setup().get();
        // The editor downloads the frame when it starts. Only its arrival is awaited before the
        // width is checked.
        ContentServerRule.idleUntil(() -> editor.collageView.getImage() != null);
        assertEquals(240, editor.collageView.getImage().getWidth());
    }

    @Test
    public void frameStripSwapsTheFrame() {
        Pcpe_Birtday_ACT_86 editor = openEditor();
        ViewGroup strip = (ViewGroup) editor.findViewById(R.id.pcpe_lin_frames);
        // The strip fills from the downloaded thumbnails, so the test waits until its third child
        // is shown before tapping it.
        ContentServerRule.idleUntil(() -> strip.getChildCount() == 3 && shown(strip.getChildAt(2)));
        Bitmap before = editor.collageView.getImage();
        strip.getChildAt(2).performClick();
        // The image is compared by identity to see a new frame arrive, and the progress dialog
        // must also close.
        ContentServerRule.idleUntil(() -> editor.collageView.getImage() != before && !editor.progressDialog.isShowing());
        // The tap records index 2 in the static FrameResources94.selected and sets the editor's
        // frameId to match.
        assertEquals(2, FrameResources94.selected);
        assertEquals(FrameResources94.frameIds[2], editor.frameId);
        assertFalse(editor.collageView.getImage().sameAs(before));
        screenshot(editor.getWindow().getDecorView(), "act86");
    }

    @Test
    public void photoPickedThroughTheDialogGoesOnTheCanvas() throws IOException {
        Pcpe_Birtday_ACT_86 editor = openEditor();
        editor.findViewById(R.id.pcpe_btn_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_gallery).performClick();
        // The gallery button must start Pcpe_Birtday_ACT_28 for result. Its reply goes through the
        // shadow, so the editor matches its own request code.
        Intent toPicker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Pcpe_Birtday_ACT_28.class.getName(), toPicker.getComponent().getClassName());

        File file = photo("p86.png", Color.RED, Color.BLUE);
        shadowOf(editor).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        awaitPhoto(editor.collageView, () -> editor.progressDialog);
        // The photo is red left and blue right, so red left of centre shows it landed unflipped.
        assertEquals(Color.RED, pixelLeftOfCentre(editor.collageView));
    }

    @Test
    public void tappedPhotoIsFlippedEditedAndDeleted() throws IOException {
        Pcpe_Birtday_ACT_86 editor = openEditor();
        addPhoto(editor, photo("t86.png", Color.RED, Color.BLUE));

        // The helper gets the tap and the pixel probe, and afterwards the photo must still be
        // unflipped. That is why the single flip below is expected to turn the left side blue.
        failedFlipChangesNothing(() -> tapCentre(editor.collageView), () -> pixelLeftOfCentre(editor.collageView));
        tapCentre(editor.collageView);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_flip).performClick();
        // The flip finishes asynchronously, and its success toast marks the redraw.
        ContentServerRule.idleUntil(() -> "Flip Photo Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Color.BLUE, pixelLeftOfCentre(editor.collageView));

        tapCentre(editor.collageView);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_edit).performClick();
        // Edit sends the selected photo's path as "inputpath". The green file returned must
        // replace it before the progress dialog closes.
        Intent toEffects = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Pcpe_Birtday_ACT_56.class.getName(), toEffects.getComponent().getClassName());
        assertEquals(editor.selectedPhoto.getPath(), toEffects.getStringExtra("inputpath"));
        File edited = photo("e86.png", Color.GREEN, Color.GREEN);
        shadowOf(editor).receiveResult(toEffects, Activity.RESULT_OK, new Intent().putExtra("path", edited.getPath()));
        ContentServerRule.idleUntil(() -> edited.getPath().equals(editor.selectedPhoto.getPath()) && !editor.progressDialog.isShowing());
        assertEquals(Color.GREEN, pixelLeftOfCentre(editor.collageView));
        screenshot(editor.getWindow().getDecorView(), "act86_photo");

        tapCentre(editor.collageView);
        // Delete must leave nothing at the centre where the photo was tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_delete).performClick();
        assertNull(editor.collageView.getStickerAt(centreX(editor.collageView), centreY(editor.collageView)));
    }

    @Test
    public void textDialogAddsColouredTextAndRefusesEmptyText() {
        Pcpe_Birtday_ACT_86 editor = openEditor();
        editor.findViewById(R.id.pcpe_btn_text).performClick();
        // Empty text is refused with a toast, and the dialog stays open.
        editor.doneButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());

        editor.textColorButton.performClick();
        assertEquals(View.VISIBLE, editor.textColorGrid.getVisibility());
        // The main looper is idled first so that pending main-thread work, such as the grid's
        // layout, runs before child 3 is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Each swatch view's id is its own colour value, so the view is found by the palette
        // colour. Tapping it must set the input's text colour at once.
        editor.textColorGrid.getChildAt(3).findViewById(ItemValues.items[3]).performClick();
        assertEquals(ItemValues.items[3], editor.textInput.getCurrentTextColor());
        editor.textInput.setText("Hi");
        editor.doneButton.performClick();
        assertFalse(editor.textDialog.isShowing());

        TextSticker text = editor.collageView.getStickerAt(centreX(editor.collageView), centreY(editor.collageView));
        assertNotNull(text);
        assertNull(text.getPath());
        // count scans the whole collage, so the text counts as coloured if any pixel exactly
        // matches the chosen colour.
        assertTrue("the text is drawn in its colour", count(editor.collageView.getCollage(), ItemValues.items[3]) > 0);
    }

    @Test
    public void patternColourAndStrokeControlsChangeTheCanvas() {
        Pcpe_Birtday_ACT_86 editor = openEditor();
        View patterns = editor.findViewById(R.id.pcpe_lin_patterns);
        // Pattern id 4 sets the drawable pattern, and the background is sampled through the
        // helper's 0.3f variant.
        patterns.findViewById(4).performClick();
        assertEquals(R.drawable.pattern_4, editor.patternResId);
        assertEquals(0xFFFFE0B2, backgroundPixel(editor.collageView, 0.3f));

        // Pattern id 0 opens a colour picker. Accepting it unchanged paints the background red.
        patterns.findViewById(0).performClick();
        okPicker();
        assertEquals(Color.RED, backgroundPixel(editor.collageView, 0.3f));

        ((SeekBar) editor.findViewById(R.id.pcpe_seek_size)).setProgress(20);
        editor.findViewById(R.id.pcpe_btn_color).performClick();
        // After the stroke size is set to 20, the value bar is moved to 0. The stroke is then
        // checked 3 px inside the frame area's left edge, which half the smaller side reaches from
        // the centre.
        okPicker(VALUE_BAR, 0); // value 0: black
        Bitmap shown = editor.collageView.getCollage();
        float side = Math.min(shown.getWidth(), shown.getHeight());
        assertEquals(Color.BLACK, shown.getPixel((int) (centreX(editor.collageView) - side / 2 + 3), (int) centreY(editor.collageView)));
    }

    @Test
    public void saveWritesFramePhotoAndTextAndOpensAfterSaveAndCreations() throws IOException {
        Pcpe_Birtday_ACT_86 editor = openEditor();
        addPhoto(editor, photo("s86.png", Color.RED, Color.RED));
        editor.findViewById(R.id.pcpe_btn_text).performClick();
        // The text colour is set through the listener and the text is typed into the dialog's own
        // EditText. The saved file must then hold the photo's red and the text's colour.
        editor.onColorSelected(ItemValues.items[3]);
        ((EditText) editor.textDialog.findViewById(R.id.pcpe_edt_text)).setText("Hi");
        editor.doneButton.performClick();

        editor.findViewById(R.id.pcpe_btn_save).performClick();
        // peek waits for the after-save intent without taking it off the queue, so
        // getNextStartedActivity below can still return it.
        ContentServerRule.idleUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals("Saving photo in your Creations", ShadowToast.getTextOfLatestToast());
        // The saved file's name comes from the static FileNames.fileName, which the save sets. The
        // same path is rebuilt here to decode the PNG.
        File saved = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.BASE_DIR_NAME,
                FileNames.fileName + ".png");
        Bitmap png;
        try (FileInputStream in = new FileInputStream(saved)) {
            png = BitmapFactory.decodeStream(in);
        }
        assertEquals("260x260", png.getWidth() + "x" + png.getHeight());
        // A frame pixel must carry over into the saved file's left edge on the middle row, which
        // shows the frame is drawn under or around the other layers.
        assertEquals(editor.collageView.getImage().getPixel(4, 120), png.getPixel(2, png.getHeight() / 2));
        assertTrue(count(png, Color.RED) > 0);
        assertTrue(count(png, ItemValues.items[3]) > 0);
        screenshot(png, "act86_saved");

        // The after-save screen's creations button must open Pcpe_Birtday_ACT_8, and that list
        // must contain the saved file's path.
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

    /** The editor on the second frame of ACT_94's list, as its tap opens it. */
    private static Pcpe_Birtday_ACT_86 openEditor() {
        // These static fields hold feed 105's thumbnails and frames, with item 1 as the current
        // path, just as a catalogue tap leaves them.
        BorderStore.selectedPaths = feedThumbnails(105);
        BorderStore.selectedItems = feedFrames(105);
        BorderStore.currentPath = (String) BorderStore.selectedItems.get(1);
        // The shared helper opens the editor on frameIds[1] and uses the two accessors to wait for
        // the frame and for the progress dialog to close.
        return EditorTestSupport.openEditor(Pcpe_Birtday_ACT_86.class, FrameResources94.frameIds, 1,
                editor -> editor.collageView, editor -> editor.progressDialog);
    }

    /** ACT_28's result: the path of the photo picked. */
    private static void addPhoto(Pcpe_Birtday_ACT_86 editor, File file) {
        // This feeds the picker's result straight in, with request code 105 and a "path" extra,
        // then waits until the photo appears on collageView.
        editor.onActivityResult(105, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        awaitPhoto(editor.collageView, () -> editor.progressDialog);
    }
}
