/*
 * Robolectric tests, with native graphics, for the Pcpe_Birtday_ACT_85 editor. Here the frame
 * comes straight from FilterStore.currentPath, and the feeds are left unset. A test opens the
 * editor through the home screen and Pcpe_Birtday_ACT_93, or through openEditor, which only sets
 * that path. It then drives the photo, text, swatch, stroke and save controls and checks pixels in
 * stickerView, toasts and started intents. One test feeds a missing URL to ImageDownloadTask to
 * show a failed download keeps the frame already shown. Waits go through
 * ContentServerRule.idleUntil, because frame and photo loads finish asynchronously.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.failedFlipChangesNothing;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.VALUE_BAR;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.awaitPhoto;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.backgroundPixel;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.centreX;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.centreY;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.okPicker;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.photo;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.pixelLeftOfCentre;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.screenshot;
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
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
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
public class Editor85Test {

    @Before
    public void setUp() {
        // Every test loads frames from the test content server, and the @After step stops leftover
        // loads so they cannot touch the next test.
        ContentServerRule.pointAppAtServer();
    }

    @After
    public void stopImageLoads() {
        ContentServerRule.stopImageLoads();
    }

    @Test
    public void homeOpensCatalogue93WhoseFrameOpensTheEditor() {
        Pcpe_Birtday_ACT_89 home = Robolectric.setupActivity(Pcpe_Birtday_ACT_89.class);
        home.findViewById(R.id.pcpe_btn_frames93).performClick();
        Intent toCatalogue = shadowOf(home).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_93.class.getName(), toCatalogue.getComponent().getClassName());

        Pcpe_Birtday_ACT_93 catalogue = Robolectric.buildActivity(Pcpe_Birtday_ACT_93.class, toCatalogue).setup().get();
        GridView grid = (GridView) catalogue.findViewById(R.id.pcpe_grid_loading_frame);
        // The catalogue's three thumbnails load asynchronously, and the test only goes on once
        // each one is shown.
        ContentServerRule.idleUntil(() -> grid.getChildCount() == 3 && thumbnailShown(grid, 0)
                && thumbnailShown(grid, 1) && thumbnailShown(grid, 2));
        assertEquals(View.GONE, catalogue.loadingView.getVisibility());
        screenshot(catalogue.getWindow().getDecorView(), "act93");

        grid.getChildAt(2).performClick();
        Intent toEditor = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_85.class.getName(), toEditor.getComponent().getClassName());
        // The third cell maps to frameIds[2]. The click also stores the frame's remote path in the
        // static FilterStore.currentPath, which must end in feed 104's "3.png".
        assertEquals(FrameResources85.frameIds[2], toEditor.getIntExtra("frame", 0));
        assertTrue(FilterStore.currentPath.endsWith("/104/3.png"));

        Pcpe_Birtday_ACT_85 editor = Robolectric.buildActivity(Pcpe_Birtday_ACT_85.class, toEditor).setup().get();
        // Unlike the Pcpe_Birtday_ACT_84 flow, only the frame image is waited for here, not the
        // progress dialog.
        ContentServerRule.idleUntil(() -> editor.stickerView.getImage() != null);
        assertEquals(240, editor.stickerView.getImage().getWidth());
        assertEquals(FrameResources85.frameIds[2], editor.frameId);
    }

    @Test
    public void photoPickedThroughThePickerAppears() throws IOException {
        Pcpe_Birtday_ACT_85 editor = openEditor();
        editor.findViewById(R.id.pcpe_btn_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_gallery).performClick();
        // The gallery button must start Pcpe_Birtday_ACT_28 for result. Its reply is then
        // delivered through the shadow, so the editor's own request-code handling is exercised.
        Intent toPicker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Pcpe_Birtday_ACT_28.class.getName(), toPicker.getComponent().getClassName());

        File picked = photo("pick85.png", Color.RED, Color.BLUE);
        shadowOf(editor).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putExtra("path", picked.getPath()));
        awaitPhoto(editor.stickerView, () -> editor.progressDialog);
        // The photo is red left and blue right, so red left of centre shows it was drawn
        // unflipped.
        assertEquals(Color.RED, pixelLeftOfCentre(editor.stickerView));
        screenshot(editor.getWindow().getDecorView(), "act85_photo");
    }

    @Test
    public void tappedPhotoIsEditedFlippedAndDeleted() throws IOException {
        Pcpe_Birtday_ACT_85 editor = openEditor();
        addPhoto(editor, photo("two85.png", Color.RED, Color.BLUE));

        // A failing flip, driven through the tap and pixel probe, must leave the photo as it was,
        // because a single flip below is expected to show blue on the left.
        failedFlipChangesNothing(() -> tapCentre(editor.stickerView), () -> pixelLeftOfCentre(editor.stickerView));
        tapCentre(editor.stickerView);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_flip).performClick();
        // The flip's success toast is the only signal that the asynchronous flip has redrawn the
        // view.
        ContentServerRule.idleUntil(() -> "Flip Photo Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Color.BLUE, pixelLeftOfCentre(editor.stickerView));

        tapCentre(editor.stickerView);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_edit).performClick();
        // Edit passes the selected photo's path as "inputpath". The green file sent back must
        // replace it, and the test waits for both the path swap and the progress dialog to close.
        Intent toEffects = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Pcpe_Birtday_ACT_56.class.getName(), toEffects.getComponent().getClassName());
        assertEquals(editor.selectedPhoto.getPath(), toEffects.getStringExtra("inputpath"));
        File edited = photo("edited85.png", Color.GREEN, Color.GREEN);
        shadowOf(editor).receiveResult(toEffects, Activity.RESULT_OK, new Intent().putExtra("path", edited.getPath()));
        ContentServerRule.idleUntil(() -> edited.getPath().equals(editor.selectedPhoto.getPath())
                && !editor.progressDialog.isShowing());
        assertEquals(Color.GREEN, pixelLeftOfCentre(editor.stickerView));

        tapCentre(editor.stickerView);
        // After delete, nothing can be hit at the centre where the photo was.
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_delete).performClick();
        assertNull(editor.stickerView.getStickerAt(centreX(editor.stickerView), centreY(editor.stickerView)));
    }

    @Test
    public void textDialogAddsTextAndRefusesEmptyText() {
        Pcpe_Birtday_ACT_85 editor = openEditor();
        editor.findViewById(R.id.pcpe_btn_text).performClick();
        // An empty text is refused with a toast, and the dialog stays open so the user can type.
        editor.doneButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());

        editor.textColorButton.performClick();
        assertEquals(View.VISIBLE, editor.textColorGrid.getVisibility());
        // Opening the text colour grid must hide the background grid, so only one palette shows at
        // a time.
        assertEquals(View.GONE, editor.backgroundGrid.getVisibility());
        // The colour is chosen through the listener. The text is typed into the dialog's own
        // EditText, looked up by id, not through an editor field.
        editor.onColorSelected(ItemValues.items[3]);
        ((EditText) editor.textDialog.findViewById(R.id.pcpe_edt_text)).setText("Hi");
        editor.doneButton.performClick();
        assertFalse(editor.textDialog.isShowing());

        // The text sticker is placed at the centre. A null path marks it as text, not a photo.
        TextSticker text = editor.stickerView.getStickerAt(centreX(editor.stickerView), centreY(editor.stickerView));
        assertNotNull(text);
        assertNull(text.getPath());
        Bitmap shown = editor.stickerView.getCollage();
        int coloured = 0;
        // This scans the centre row for pixels exactly equal to the chosen colour. One such pixel
        // is enough to show the text uses it.
        for (int x = 0; x < shown.getWidth(); x++) {
            if (shown.getPixel(x, (int) centreY(editor.stickerView)) == ItemValues.items[3]) {
                coloured++;
            }
        }
        assertTrue("the text is drawn in its colour", coloured > 0);
    }

    @Test
    public void swatchesColourPickerAndStrokeChangeTheCanvas() {
        Pcpe_Birtday_ACT_85 editor = openEditor();
        View swatches = editor.findViewById(R.id.pcpe_lin_patterns);
        // Swatch id 2 selects a drawable swatch, and the background must take its colour.
        swatches.findViewById(2).performClick();
        assertEquals(R.drawable.swatch85_2, editor.selectedSwatch);
        assertEquals(0xFF80CBC4, backgroundPixel(editor.stickerView));

        // Swatch id 0 opens a colour picker. Accepting it unchanged must paint the background red.
        swatches.findViewById(0).performClick();
        okPicker();
        assertEquals(Color.RED, backgroundPixel(editor.stickerView));

        ((SeekBar) editor.findViewById(R.id.pcpe_seek_size)).setProgress(4);
        // Progress 4 gives a stroke size of 10, so the seek bar does not map one to one here.
        // Before a colour is chosen, the stroke at the frame's edge is white.
        assertEquals(10, editor.strokeSize);
        assertEquals(Color.WHITE, edgePixel(editor));
        editor.findViewById(R.id.pcpe_btn_color).performClick();
        // The value bar is moved to 0 before accepting, so the stroke at the edge turns black.
        okPicker(VALUE_BAR, 0); // value 0: black
        assertEquals(Color.BLACK, edgePixel(editor));
    }

    @Test
    public void saveWritesTheCollageOpensAfterSaveAndMyCreationsListsIt() throws IOException {
        Pcpe_Birtday_ACT_85 editor = openEditor();
        // An all-red photo and blue "Hi" text are added. Blue appears nowhere else, so finding it
        // in the saved PNG proves the text layer was written.
        addPhoto(editor, photo("saved85.png", Color.RED, Color.RED));
        editor.findViewById(R.id.pcpe_btn_text).performClick();
        editor.onColorSelected(Color.BLUE);
        ((EditText) editor.textDialog.findViewById(R.id.pcpe_edt_text)).setText("Hi");
        editor.doneButton.performClick();

        editor.findViewById(R.id.pcpe_btn_save).performClick();
        // Here the save ends by finishing the editor, so the test waits for that before it reads
        // the toast and the file.
        ContentServerRule.idleUntil(editor::isFinishing);
        assertEquals("Saving photo in your Creations", ShadowToast.getTextOfLatestToast());
        File saved = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.BASE_DIR_NAME,
                FileNames.fileName + ".png");
        Bitmap png;
        try (FileInputStream in = new FileInputStream(saved)) {
            png = BitmapFactory.decodeStream(in);
        }
        assertEquals("320x320", png.getWidth() + "x" + png.getHeight());
        screenshot(png, "act85_saved");
        // A frame pixel near the left edge must reach the saved file unchanged. Frame row 120
        // lines up with the middle row of the 320 px PNG, which is 160.
        int frameColour = editor.stickerView.getImage().getPixel(2, 120);
        assertEquals(frameColour, png.getPixel(2, png.getHeight() / 2));
        assertEquals(Color.RED, png.getPixel(png.getWidth() / 2, png.getHeight() / 2 + 20));
        boolean text = false;
        for (int x = 0; x < png.getWidth(); x++) {
            // Any exactly blue pixel on the middle row counts as the saved text.
            text |= png.getPixel(x, png.getHeight() / 2) == Color.BLUE;
        }
        assertTrue("the text is saved", text);

        // The after-save screen was started by the save. Its creations button leads to the
        // Pcpe_Birtday_ACT_8 list, which must contain the saved file's path.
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

    /** The editor on the second frame of ACT_93's list, as its tap opens it. */
    private static Pcpe_Birtday_ACT_85 openEditor() {
        // This points the editor at feed 104's second frame by setting only
        // FilterStore.currentPath. No thumbnail or frame feeds are filled for this editor.
        FilterStore.currentPath = AppConfig.siteUrl + "frames/104/2.png";
        // The shared helper opens the editor on frameIds[1] and waits on stickerView and the
        // progress dialog until the frame is in place.
        return EditorTestSupport.openEditor(Pcpe_Birtday_ACT_85.class, FrameResources85.frameIds, 1,
                editor -> editor.stickerView, editor -> editor.progressDialog);
    }

    /** ACT_28's result: the path of the photo picked. */
    private static void addPhoto(Pcpe_Birtday_ACT_85 editor, File file) {
        // Request code 105 with a "path" extra is what the picker returns. awaitPhoto then waits
        // until the photo is on the canvas.
        editor.onActivityResult(105, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        awaitPhoto(editor.stickerView, () -> editor.progressDialog);
    }

    // The frame's left edge, where the stroke goes.
    private static int edgePixel(Pcpe_Birtday_ACT_85 editor) {
        Bitmap shown = editor.stickerView.getCollage();
        // The frame area is square, so half the smaller side reaches from the centre to its left
        // edge. If centreX is 160 and the side is 320, the probe lands at x = 1, just inside the
        // stroke.
        float side = Math.min(shown.getWidth(), shown.getHeight());
        return shown.getPixel((int) (centreX(editor.stickerView) - side / 2 + 1), (int) centreY(editor.stickerView));
    }

    @Test
    public void failedDownloadKeepsThePreviousFrame() {
        Pcpe_Birtday_ACT_85 editor = openEditor();
        // The current frame bitmap is kept by reference, because a failed load must keep the very
        // same object, not just equal pixels.
        Bitmap frame = editor.stickerView.getImage();
        // The task is run by hand with a URL the server does not have. Once its progress dialog
        // has closed, the download has ended.
        new ImageDownloadTask(editor).execute(AppConfig.siteUrl + "frames/104/missing.png");
        ContentServerRule.idleUntil(() -> !editor.progressDialog.isShowing());
        assertSame(frame, editor.stickerView.getImage());
    }
}
