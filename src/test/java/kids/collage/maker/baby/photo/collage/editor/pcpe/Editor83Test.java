/*
 * Robolectric tests with native rendering cover Pcpe_Birtday_ACT_83, which is reached from home
 * through catalogue ACT_91. They check the frame strip, photo picking and the photo menu, the text
 * dialog, background and stroke controls, and saving. openEditor fills CollageStore with the feeds
 * for 102 and the second frame before building the editor. Most probes go through
 * EditorTestSupport helpers that read pixels around the centre of collageView, so the tests depend
 * on new photos and text landing there. Asynchronous work is awaited through
 * ContentServerRule.idleUntil or awaitPhoto; setUp and the @After method set up and stop image
 * loading around each test.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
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
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes drawing produce real pixels for the getPixel, count and sameAs
 * checks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Editor83Test {

    @Before
    public void setUp() {
        // Runs before every test, ahead of any activity being built.
        ContentServerRule.pointAppAtServer();
    }

    @After
    public void stopImageLoads() {
        // JUnit runs this even after a failed test, so pending loads do not reach the next one.
        ContentServerRule.stopImageLoads();
    }

    /**
     * The same route as for ACT_97 but through the frames91 button. Tapping the second cell (index
     * 1) must send frameIds[1] as "frame" and leave currentPath ending in /102/2.png.
     */
    @Test
    public void homeOpensCatalogue91WhoseFrameOpensTheEditor() {
        Pcpe_Birtday_ACT_89 home = Robolectric.setupActivity(Pcpe_Birtday_ACT_89.class);
        home.findViewById(R.id.pcpe_btn_frames91).performClick();
        Intent toCatalogue = shadowOf(home).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_91.class.getName(), toCatalogue.getComponent().getClassName());

        Pcpe_Birtday_ACT_91 catalogue = Robolectric.buildActivity(Pcpe_Birtday_ACT_91.class, toCatalogue).setup().get();
        GridView grid = (GridView) catalogue.findViewById(R.id.pcpe_grid_loading_frame);
        // Each cell is checked through its pcpe_img_frame child, and the count check comes first
        // so getChildAt never returns null.
        ContentServerRule.idleUntil(() -> grid.getChildCount() == 3 && shown(grid.getChildAt(0).findViewById(R.id.pcpe_img_frame))
                && shown(grid.getChildAt(1).findViewById(R.id.pcpe_img_frame)) && shown(grid.getChildAt(2).findViewById(R.id.pcpe_img_frame)));
        screenshot(catalogue.getWindow().getDecorView(), "act91");

        grid.getChildAt(1).performClick();
        Intent toEditor = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_83.class.getName(), toEditor.getComponent().getClassName());
        assertEquals(ButtonIds.frameIds[1], toEditor.getIntExtra("frame", 0));
        assertTrue(CollageStore.currentPath.endsWith("/102/2.png"));

        Pcpe_Birtday_ACT_83 editor = Robolectric.buildActivity(Pcpe_Birtday_ACT_83.class, toEditor).setup().get();
        // Both conditions are needed: the image can be set while the dialog is still up.
        ContentServerRule.idleUntil(() -> editor.collageView.getImage() != null && !editor.progressDialog.isShowing());
        assertEquals(240, editor.collageView.getImage().getWidth());
        assertEquals(ButtonIds.frameIds[1], editor.frameId);
    }

    @Test
    public void frameStripSwapsTheFrame() {
        Pcpe_Birtday_ACT_83 editor = openEditor();
        ViewGroup strip = (ViewGroup) editor.findViewById(R.id.pcpe_lin_frames);
        // The strip fills asynchronously, so the test waits for its third entry to show before
        // clicking it.
        ContentServerRule.idleUntil(() -> strip.getChildCount() == 3 && shown(strip.getChildAt(2)));
        Bitmap before = editor.collageView.getImage();
        strip.getChildAt(2).performClick();
        // The reference comparison detects that a new bitmap was set; sameAs below rules out a new
        // bitmap with the same content.
        ContentServerRule.idleUntil(() -> editor.collageView.getImage() != before && !editor.progressDialog.isShowing());
        assertEquals(ButtonIds.frameIds[2], editor.frameId);
        assertFalse(editor.collageView.getImage().sameAs(before));
    }

    @Test
    public void pickedPhotoGoesOnTheCanvas() throws IOException {
        Pcpe_Birtday_ACT_83 editor = openEditor();
        editor.findViewById(R.id.pcpe_btn_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_gallery).performClick();
        assertEquals(105, shadowOf(editor).getNextStartedActivityForResult().requestCode);

        addPhoto(editor, photo("p83.png", Color.RED, Color.BLUE));
        // Red just left of the canvas centre shows the photo was placed centred and unflipped.
        assertEquals(Color.RED, pixelLeftOfCentre(editor.collageView));
    }

    @Test
    public void tappedPhotoIsEditedFlippedAndDeleted() throws IOException {
        Pcpe_Birtday_ACT_83 editor = openEditor();
        addPhoto(editor, photo("t83.png", Color.RED, Color.BLUE));

        // Runs before the real flip so the photo is still unflipped; the helper gets the tap and
        // the probe pixel reader.
        failedFlipChangesNothing(() -> tapCentre(editor.collageView), () -> pixelLeftOfCentre(editor.collageView));
        tapCentre(editor.collageView);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_flip).performClick();
        // The flip is asynchronous; the toast signals it is safe to read pixels.
        ContentServerRule.idleUntil(() -> "Flip Photo Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Color.BLUE, pixelLeftOfCentre(editor.collageView));

        tapCentre(editor.collageView);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_edit).performClick();
        Intent toEffects = shadowOf(editor).getNextStartedActivityForResult().intent;
        // Edit starts ACT_56 for effects with the selected photo's file under "inputpath".
        assertEquals(Pcpe_Birtday_ACT_56.class.getName(), toEffects.getComponent().getClassName());
        assertEquals(editor.selectedPhoto.getPath(), toEffects.getStringExtra("inputpath"));
        File edited = photo("e83.png", Color.GREEN, Color.GREEN);
        // 101 is the request code for the edit result, distinct from 105 for picks; the result is
        // passed straight to onActivityResult.
        editor.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("path", edited.getPath()));
        // Finished once selectedPhoto carries the edited path and the dialog has closed.
        ContentServerRule.idleUntil(() -> edited.getPath().equals(editor.selectedPhoto.getPath()) && !editor.progressDialog.isShowing());
        assertEquals(Color.GREEN, pixelLeftOfCentre(editor.collageView));
        screenshot(editor.getWindow().getDecorView(), "act83_photo");

        tapCentre(editor.collageView);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_delete).performClick();
        assertNull(editor.collageView.getStickerAt(centreX(editor.collageView), centreY(editor.collageView)));
    }

    @Test
    public void textDialogAddsTextAndRefusesEmptyText() {
        Pcpe_Birtday_ACT_83 editor = openEditor();
        editor.findViewById(R.id.pcpe_btn_text).performClick();
        // An empty apply must only warn, leaving the dialog open.
        editor.applyButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());

        editor.textColorButton.performClick();
        assertEquals(View.VISIBLE, editor.textColorGrid.getVisibility());
        editor.onColorSelected(ItemValues.items[3]);
        // One press of the align button sets left alignment; only the horizontal gravity bits are
        // compared because other bits may be set.
        editor.alignButton.performClick();
        assertEquals(Gravity.LEFT, editor.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.textInput.setText("Hi");
        editor.applyButton.performClick();
        assertFalse(editor.textDialog.isShowing());

        TextSticker text = editor.collageView.getStickerAt(centreX(editor.collageView), centreY(editor.collageView));
        assertNotNull(text);
        assertNull(text.getPath());
        // The whole collage is searched for the chosen colour because the text's exact pixels are
        // not fixed.
        assertTrue("the text is drawn in its colour", count(editor.collageView.getCollage(), ItemValues.items[3]) > 0);
    }

    @Test
    public void backgroundAndStrokeControlsChangeTheCanvas() {
        Pcpe_Birtday_ACT_83 editor = openEditor();
        View backgrounds = editor.findViewById(R.id.pcpe_lin_patterns);
        // The swatch with literal id 4 selects pattern_4, whose colour then fills the background
        // probe.
        backgrounds.findViewById(4).performClick();
        assertEquals(R.drawable.pattern_4, editor.selectedBackground);
        assertEquals(0xFFFFE0B2, backgroundPixel(editor.collageView));

        // Swatch 0 opens the colour picker instead; accepting it with okPicker's defaults fills
        // the background red.
        backgrounds.findViewById(0).performClick();
        okPicker();
        assertEquals(Color.RED, backgroundPixel(editor.collageView));

        ((SeekBar) editor.findViewById(R.id.pcpe_seek_size)).setProgress(20);
        editor.findViewById(R.id.pcpe_btn_color).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ArrayList<View> bars = new ArrayList<>();
        // The picker's bars are found through their "Value" label; the SeekBar is the next child
        // after that label in its row, and a value of 0 yields black.
        picker.getWindow().getDecorView().findViewsWithText(bars, "Value", View.FIND_VIEWS_WITH_TEXT);
        ViewGroup row = (ViewGroup) bars.get(0).getParent();
        ((SeekBar) row.getChildAt(row.indexOfChild(bars.get(0)) + 1)).setProgress(0);
        okPicker();
        assertEquals(Color.BLACK, editor.getSharedPreferences("colors", 0).getInt("color_1", 0));
        Bitmap shown = editor.collageView.getCollage();
        // left is the margin before the centred square: 0 on a 260 x 400 canvas and 70 on a 400 x
        // 260 one.
        int left = (shown.getWidth() - Math.min(shown.getWidth(), shown.getHeight())) / 2;
        assertEquals(Color.BLACK, shown.getPixel(left + 3, shown.getHeight() / 2));
    }

    @Test
    public void saveWritesTheCollageAndOpensTheAfterSaveScreen() throws IOException {
        Pcpe_Birtday_ACT_83 editor = openEditor();
        // The frame's own pixel at (5, 120) is read first so the saved PNG's left border can be
        // compared with it.
        int ring = editor.collageView.getImage().getPixel(5, 120);
        addPhoto(editor, photo("s83.png", Color.RED, Color.RED));
        editor.findViewById(R.id.pcpe_btn_text).performClick();
        editor.onColorSelected(ItemValues.items[3]);
        editor.textInput.setText("Hi");
        editor.applyButton.performClick();

        editor.findViewById(R.id.pcpe_btn_save).performClick();
        // The save toast text differs from ACT_81's ("photo", not "Collage").
        ContentServerRule.idleUntil(() -> "Saving photo in your Creations".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.BASE_DIR_NAME, FileNames.fileName + ".png");
        Bitmap png;
        try (FileInputStream in = new FileInputStream(saved)) {
            png = BitmapFactory.decodeStream(in);
        }
        assertEquals("260x260", png.getWidth() + "x" + png.getHeight());
        assertEquals(ring, png.getPixel(2, png.getHeight() / 2));
        // The point 30 px left of and 20 px below the centre must lie on the red photo in the
        // saved image.
        assertEquals(Color.RED, png.getPixel(png.getWidth() / 2 - 30, png.getHeight() / 2 + 20));
        assertTrue(count(png, ItemValues.items[3]) > 0);
        screenshot(png, "act83_saved");

        // After saving, ACT_9's creations button must lead to an ACT_8 list that contains the
        // saved file.
        Intent toAfterSave = shadowOf(editor).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_9.class.getName(), toAfterSave.getComponent().getClassName());
        Pcpe_Birtday_ACT_9 after = Robolectric.buildActivity(Pcpe_Birtday_ACT_9.class, toAfterSave).setup().get();
        after.findViewById(R.id.pcpe_btn_creations).performClick();
        Pcpe_Birtday_ACT_8 mine = Robolectric.buildActivity(Pcpe_Birtday_ACT_8.class,
                shadowOf(after).getNextStartedActivity()).setup().get();
        boolean listed = false;
        for (Object item : mine.creationItems) {
            // |= keeps the flag true once any item matches.
            listed |= saved.getPath().equals(((com.telvivo.gallery.GalleryItem) item).getPath());
        }
        assertTrue(listed);
    }

    /** The editor on the second frame of ACT_91's list, as its tap opens it. */
    private static Pcpe_Birtday_ACT_83 openEditor() {
        // Fills the shared store as the ACT_91 tap does: the feeds for 102 and currentPath set to
        // the second frame's entry.
        CollageStore.selectedPaths = feedThumbnails(102);
        CollageStore.selectedItems = feedFrames(102);
        CollageStore.currentPath = (String) CollageStore.selectedItems.get(1);
        // frameIds with index 1 matches the "frame" extra checked in the first test; the lambdas
        // name the view and dialog to wait on.
        return EditorTestSupport.openEditor(Pcpe_Birtday_ACT_83.class, ButtonIds.frameIds, 1,
                editor -> editor.collageView, editor -> editor.progressDialog);
    }

    /** The picker's result: the path of the photo picked. */
    private static void addPhoto(Pcpe_Birtday_ACT_83 editor, File file) {
        // Delivers the pick result directly under request code 105 with the file under "path".
        editor.onActivityResult(105, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        // awaitPhoto receives a supplier rather than the dialog itself, so it reads
        // editor.progressDialog each time it is called.
        awaitPhoto(editor.collageView, () -> editor.progressDialog);
    }
}
