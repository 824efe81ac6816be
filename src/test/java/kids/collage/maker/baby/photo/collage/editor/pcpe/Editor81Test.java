/*
 * Robolectric tests with native rendering drive Pcpe_Birtday_ACT_81 and the screens around it
 * through clicks, activity results and synthetic touches. They check each outcome by reading
 * pixels of the rendered collage or of the saved PNG. Every editor test starts from openEditor,
 * which fills ImagePathStore with feedThumbnails and feedFrames for 111 before building the
 * editor. Tests then wait with ContentServerRule.idleUntil until image loads and the progress
 * dialog have finished. areaX and areaY turn fractions of the square frame into points inside the
 * centred frame area of stickerView, so pixel probes do not depend on the view's size.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.failedFlipChangesNothing;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.SATURATION_BAR;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.feedFrames;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.feedThumbnails;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.okPicker;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.photo;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.screenshot;
import static kids.collage.maker.baby.photo.collage.editor.pcpe.EditorTestSupport.thumbnailShown;
import static org.junit.Assert.assertEquals;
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
import android.os.SystemClock;
import android.view.MotionEvent;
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

/**
 * Native graphics mode makes canvas drawing produce real pixels, which every getPixel assertion
 * below relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Editor81Test {

    /**
     * Colour expected on the frame's border near the left edge of the frame area at mid-height,
     * both on screen and in the saved PNG.
     */
    private static final int RING = 0xFFDC3CAA;

    @Before
    public void setUp() {
        // Runs before every test, ahead of any activity being built.
        ContentServerRule.pointAppAtServer();
    }

    @After
    public void stopImageLoads() {
        // JUnit runs this after every test, failed ones included, so loads still pending from one
        // test do not carry into the next.
        ContentServerRule.stopImageLoads();
    }

    /**
     * Walks the full route from home to catalogue ACT_97 to the editor. Tapping the third cell
     * (index 2) must send trans3 as the "frame" extra and leave currentPath ending in /111/3.png,
     * so index 2 maps to file 3.
     */
    @Test
    public void homeOpensCatalogueWhoseFrameOpensTheEditor() {
        Pcpe_Birtday_ACT_89 home = Robolectric.setupActivity(Pcpe_Birtday_ACT_89.class);
        home.findViewById(R.id.pcpe_btn_frames97).performClick();
        Intent toCatalogue = shadowOf(home).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_97.class.getName(), toCatalogue.getComponent().getClassName());

        Pcpe_Birtday_ACT_97 catalogue = Robolectric.buildActivity(Pcpe_Birtday_ACT_97.class, toCatalogue).setup().get();
        GridView grid = (GridView) catalogue.findViewById(R.id.pcpe_grid_loading_frame);
        // The child count is checked first, and && short-circuits, so thumbnailShown is never
        // asked about a cell that does not exist yet.
        ContentServerRule.idleUntil(() -> grid.getChildCount() == 3 && thumbnailShown(grid, 0)
                && thumbnailShown(grid, 1) && thumbnailShown(grid, 2));
        assertEquals(View.GONE, catalogue.loadingView.getVisibility());
        screenshot(catalogue.getWindow().getDecorView(), "act97");

        grid.getChildAt(2).performClick();
        Intent toEditor = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_81.class.getName(), toEditor.getComponent().getClassName());
        assertEquals(R.drawable.trans3, toEditor.getIntExtra("frame", 0));
        assertTrue(ImagePathStore.currentPath.endsWith("/111/3.png"));

        // Built from the captured intent so the editor receives exactly the extras the catalogue
        // sent.
        Pcpe_Birtday_ACT_81 editor = Robolectric.buildActivity(Pcpe_Birtday_ACT_81.class, toEditor).setup().get();
        ContentServerRule.idleUntil(() -> editor.stickerView.getImage() != null);
        // The probe sits 2% in from the left of the frame area at mid-height, which lies on the
        // ring.
        assertEquals(RING, editor.stickerView.getCollage().getPixel((int) areaX(editor, 0.02f), (int) areaY(editor, 0.5f)));
    }

    @Test
    public void frameStripSwapsTheFrame() {
        Pcpe_Birtday_ACT_81 editor = openEditor(0);
        ViewGroup strip = (ViewGroup) editor.findViewById(R.id.pcpe_lin_frames);
        // frame 1's border is 24 px wide, frame 3's 36 px
        assertEquals(0, Color.alpha(editor.stickerView.getImage().getPixel(30, 120)));

        strip.getChildAt(2).performClick();
        // x = 30 lies beyond frame 1's border but inside frame 3's, so alpha becomes 255 only once
        // frame 3 has replaced frame 1. Also waiting for the dialog to close ensures the swap has
        // finished.
        ContentServerRule.idleUntil(() -> Color.alpha(editor.stickerView.getImage().getPixel(30, 120)) == 255
                && !editor.progressDialog.isShowing());
        // The strip click updates the shared CollageApp.selectedIndex as well as the editor's own
        // frameId.
        assertEquals(2, CollageApp.selectedIndex);
        assertEquals(R.drawable.trans3, editor.frameId);
        screenshot(editor.getWindow().getDecorView(), "act81_strip");
    }

    @Test
    public void pickedPhotoSitsWhereTheFramesRegionSays() throws IOException {
        // Index 2 (trans3) is used because the expected photo position below is measured on
        // trans3's outline.
        Pcpe_Birtday_ACT_81 editor = openEditor(2);
        editor.findViewById(R.id.pcpe_btn_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_gallery).performClick();
        // 105 is the request code of the gallery pick; addPhoto hands its result back under the
        // same code.
        assertEquals(105, shadowOf(editor).getNextStartedActivityForResult().requestCode);

        TextSticker photo = addPhoto(editor, photo("p81.png", Color.RED, Color.RED));
        // trans3's point is (305, 231) on its 600 x 600 outline
        assertEquals(areaX(editor, 305 / 600f), photo.getCenterX(), 0.5);
        assertEquals(areaY(editor, 231 / 600f), photo.getCenterY(), 0.5);
        // The photo is a single colour, so the pixel at its centre is red whatever the scale.
        assertEquals(Color.RED, editor.stickerView.getCollage().getPixel((int) photo.getCenterX(), (int) photo.getCenterY()));
        screenshot(editor.getWindow().getDecorView(), "act81_photo");
    }

    @Test
    public void tappedPhotoIsEditedFlippedAndDeleted() throws IOException {
        Pcpe_Birtday_ACT_81 editor = openEditor(0);
        // The two-colour photo shows red just left of its centre until a flip puts blue there, so
        // leftOf reveals the orientation.
        TextSticker photo = addPhoto(editor, photo("two81.png", Color.RED, Color.BLUE));

        // Runs before the real flip, handing the helper the way to open the photo menu and the
        // probe pixel; the photo is still unflipped here.
        failedFlipChangesNothing(() -> tap(editor, photo), () -> leftOf(editor, photo));
        tap(editor, photo);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_flip).performClick();
        // The flip completes asynchronously; the success toast is the signal that pixels can be
        // read.
        ContentServerRule.idleUntil(() -> "Flip Photo Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Color.BLUE, leftOf(editor, photo));

        tap(editor, photo);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_edit).performClick();
        Intent toEffects = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The editor sends the selected photo's file under "inputpath", and the result comes back
        // with the edited file under "path".
        assertEquals(editor.selectedPhoto.getPath(), toEffects.getStringExtra("inputpath"));
        File edited = photo("edited81.png", Color.GREEN, Color.GREEN);
        shadowOf(editor).receiveResult(toEffects, Activity.RESULT_OK, new Intent().putExtra("path", edited.getPath()));
        // Waiting on photo.getPath() works because the same sticker object takes the edited file's
        // path.
        ContentServerRule.idleUntil(() -> edited.getPath().equals(photo.getPath()) && !editor.progressDialog.isShowing());
        assertEquals(Color.GREEN, leftOf(editor, photo));

        tap(editor, photo);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_delete).performClick();
        // After delete, no sticker is hit at the photo's former centre.
        assertNull(editor.stickerView.getStickerAt(photo.getCenterX(), photo.getCenterY()));
    }

    @Test
    public void textDialogAddsTextAndRefusesEmptyText() {
        Pcpe_Birtday_ACT_81 editor = openEditor(0);
        editor.findViewById(R.id.pcpe_btn_text).performClick();
        // Done with empty input must only warn, leaving the dialog open.
        editor.doneButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());

        editor.textColorButton.performClick();
        assertEquals(View.VISIBLE, editor.textColorGrid.getVisibility());
        // Called directly instead of clicking a grid cell; items[3] is later searched for among
        // the drawn pixels.
        editor.onColorSelected(ItemValues.items[3]);
        editor.textInput.setText("Hi");
        editor.doneButton.performClick();
        assertTrue(!editor.textDialog.isShowing());

        // The new text lands at the centre of the frame area; its null path is what distinguishes
        // it from a photo sticker.
        TextSticker text = editor.stickerView.getStickerAt(areaX(editor, 0.5f), areaY(editor, 0.5f));
        assertNotNull(text);
        assertNull(text.getPath());
        assertTrue("the text is drawn in its colour", countInRow(editor.stickerView.getCollage(),
                (int) areaY(editor, 0.5f), ItemValues.items[3]) > 0);
    }

    @Test
    public void backgroundSwatchStrokeSizeAndColourChangeTheCanvas() {
        Pcpe_Birtday_ACT_81 editor = openEditor(0);
        // findViewById(34) finds the swatch whose id is the literal 34 within the patterns strip.
        // The probe at 20%/20% of the frame area must then be one of the two accepted colours.
        editor.findViewById(R.id.pcpe_lin_patterns).findViewById(34).performClick();
        int background = editor.stickerView.getCollage().getPixel((int) areaX(editor, 0.2f), (int) areaY(editor, 0.2f));
        assertTrue(background == 0xFFF48FB1 || background == 0xFFFFF8E1);

        // Two pixels inside the left edge of the frame area at mid-height: it shows the ring until
        // a stroke wide enough to cover it is drawn.
        int edgeX = (int) areaX(editor, 0) + 2, edgeY = (int) areaY(editor, 0.5f);
        assertEquals(RING, editor.stickerView.getCollage().getPixel(edgeX, edgeY));
        ((SeekBar) editor.findViewById(R.id.pcpe_seek_size)).setProgress(20);
        // SeekBar.setProgress calls its listener synchronously, so the width and the redraw can be
        // checked at once.
        assertEquals(20, editor.strokeWidth);
        assertEquals(Color.WHITE, editor.stickerView.getCollage().getPixel(edgeX, edgeY));

        editor.findViewById(R.id.pcpe_btn_color).performClick();
        okPicker(SATURATION_BAR, 100); // full saturation turns white into red
        assertEquals(Color.RED, editor.stickerView.getCollage().getPixel(edgeX, edgeY));
        // The chosen stroke colour is also stored in the "colors" preferences under "color_1".
        assertEquals(Color.RED, editor.getSharedPreferences("colors", 0).getInt("color_1", 0));
    }

    @Test
    public void saveWritesTheCollageAndOpensTheAfterSaveScreen() throws IOException {
        // A photo and a text are added so that frame, photo and text can all be checked in one
        // saved file.
        Pcpe_Birtday_ACT_81 editor = openEditor(2);
        addPhoto(editor, photo("saved81.png", Color.RED, Color.RED));
        editor.findViewById(R.id.pcpe_btn_text).performClick();
        editor.textInput.setText("Hi");
        editor.doneButton.performClick();

        editor.findViewById(R.id.pcpe_btn_save).performClick();
        // The toast marks that saving has run; the path is rebuilt from the same AppState and
        // FileNames parts the app uses.
        ContentServerRule.idleUntil(() -> "Saving Collage in your Creations".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.BASE_DIR_NAME,
                FileNames.fileName + ".png");
        Bitmap png;
        try (FileInputStream in = new FileInputStream(saved)) {
            png = BitmapFactory.decodeStream(in);
        }
        // The checks below scale with the PNG's size: the outline point (305, 231) on 600 becomes
        // (132, 100) on 260 with integer division.
        assertEquals("260x260", png.getWidth() + "x" + png.getHeight());
        int w = png.getWidth(), h = png.getHeight();
        assertEquals(RING, png.getPixel(2, h / 2));
        assertEquals(Color.RED, png.getPixel(w * 305 / 600, h * 231 / 600));
        // The text was added without picking a colour, so black pixels along the middle row show
        // it was saved.
        assertTrue("the text is saved", countInRow(png, h / 2, Color.BLACK) > 0);
        screenshot(png, "act81_saved");

        // After saving, the editor starts ACT_9, whose creations button leads to ACT_8; that list
        // must contain the saved file.
        Intent toAfterSave = shadowOf(editor).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_9.class.getName(), toAfterSave.getComponent().getClassName());
        Pcpe_Birtday_ACT_9 after = Robolectric.buildActivity(Pcpe_Birtday_ACT_9.class, toAfterSave).setup().get();
        after.findViewById(R.id.pcpe_btn_creations).performClick();
        Pcpe_Birtday_ACT_8 mine = Robolectric.buildActivity(Pcpe_Birtday_ACT_8.class,
                shadowOf(after).getNextStartedActivity()).setup().get();
        boolean listed = false;
        for (Object item : mine.creationItems) {
            // |= keeps the flag true once any item matches; the loop never stops early.
            listed |= saved.getPath().equals(((com.telvivo.gallery.GalleryItem) item).getPath());
        }
        assertTrue(listed);
    }

    /** The editor on a frame of ACT_97's list, as its tap opens it. */
    private static Pcpe_Birtday_ACT_81 openEditor(int index) {
        // Fills the shared store as the catalogue tap does: the feeds for 111 and currentPath set
        // to the chosen frame's entry.
        ImagePathStore.selectedPaths = feedThumbnails(111);
        ImagePathStore.selectedItems = feedFrames(111);
        ImagePathStore.currentPath = (String) ImagePathStore.selectedItems.get(index);
        // The id array and index tell the helper which frame to open; the lambdas tell it which
        // view and dialog to wait on.
        return EditorTestSupport.openEditor(Pcpe_Birtday_ACT_81.class, CollageApp.transitionIds, index,
                editor -> editor.stickerView, editor -> editor.progressDialog);
    }

    /** ACT_28's result: the path of the photo picked. */
    private static TextSticker addPhoto(Pcpe_Birtday_ACT_81 editor, File file) {
        // Delivers the pick result directly under request code 105 with the file under "path",
        // without going through the picker screen.
        editor.onActivityResult(105, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        // Waits until loading is over and a sticker sits at 50%, 45% of the frame area, then
        // returns that sticker.
        ContentServerRule.idleUntil(() -> !editor.progressDialog.isShowing()
                && editor.stickerView.getStickerAt(areaX(editor, 0.5f), areaY(editor, 0.45f)) != null);
        return editor.stickerView.getStickerAt(areaX(editor, 0.5f), areaY(editor, 0.45f));
    }

    // A point of the frame's area on the canvas, as a fraction of its side (the frames are square).
    private static float areaX(Pcpe_Birtday_ACT_81 editor, float f) {
        CollageView v = editor.stickerView;
        // Worked: a 260 x 400 view gives side 260, an x margin of 0 and a y margin of 70, so
        // areaY(0.5) = 70 + 130 = 200.
        float side = Math.min(v.getWidth(), v.getHeight());
        return (v.getWidth() - side) / 2 + f * side;
    }

    private static float areaY(Pcpe_Birtday_ACT_81 editor, float f) {
        CollageView v = editor.stickerView;
        float side = Math.min(v.getWidth(), v.getHeight());
        return (v.getHeight() - side) / 2 + f * side;
    }

    private static void tap(Pcpe_Birtday_ACT_81 editor, TextSticker sticker) {
        // Down and up share one timestamp and point, making a tap on the sticker's centre.
        long t = SystemClock.uptimeMillis();
        float x = sticker.getCenterX(), y = sticker.getCenterY();
        editor.stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        editor.stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static int leftOf(Pcpe_Birtday_ACT_81 editor, TextSticker photo) {
        // Probes 25 px left of the photo's centre, inside the left half of the test photos.
        return editor.stickerView.getCollage().getPixel((int) photo.getCenterX() - 25, (int) photo.getCenterY());
    }

    private static int countInRow(Bitmap bitmap, int y, int color) {
        // Only exact colour matches count, so a positive result needs solid pixels of that colour
        // in row y.
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            n += bitmap.getPixel(x, y) == color ? 1 : 0;
        }
        return n;
    }
}
