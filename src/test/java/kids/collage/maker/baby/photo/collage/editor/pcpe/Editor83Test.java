package kids.collage.maker.baby.photo.collage.editor.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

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
public class Editor83Test {

    @Before
    public void setUp() {
        ContentServerRule.pointAppAtServer();
    }

    @Test
    public void homeOpensCatalogue91WhoseFrameOpensTheEditor() {
        Pcpe_Birtday_ACT_89 home = Robolectric.setupActivity(Pcpe_Birtday_ACT_89.class);
        home.findViewById(R.id.pcpe_btn_frames91).performClick();
        Intent toCatalogue = shadowOf(home).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_91.class.getName(), toCatalogue.getComponent().getClassName());

        Pcpe_Birtday_ACT_91 catalogue = Robolectric.buildActivity(Pcpe_Birtday_ACT_91.class, toCatalogue).setup().get();
        GridView grid = (GridView) catalogue.findViewById(R.id.pcpe_grid_loading_frame);
        ContentServerRule.idleUntil(() -> grid.getChildCount() == 3 && shown(grid.getChildAt(0).findViewById(R.id.pcpe_img_frame))
                && shown(grid.getChildAt(1).findViewById(R.id.pcpe_img_frame)) && shown(grid.getChildAt(2).findViewById(R.id.pcpe_img_frame)));
        screenshot(catalogue.getWindow().getDecorView(), "act91");

        grid.getChildAt(1).performClick();
        Intent toEditor = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_83.class.getName(), toEditor.getComponent().getClassName());
        assertEquals(ButtonIds.frameIds[1], toEditor.getIntExtra("frame", 0));
        assertTrue(CollageStore.currentPath.endsWith("/102/2.png"));

        Pcpe_Birtday_ACT_83 editor = Robolectric.buildActivity(Pcpe_Birtday_ACT_83.class, toEditor).setup().get();
        ContentServerRule.idleUntil(() -> editor.collageView.getImage() != null && !editor.progressDialog.isShowing());
        assertEquals(240, editor.collageView.getImage().getWidth());
        assertEquals(ButtonIds.frameIds[1], editor.selectedIndex);
    }

    @Test
    public void frameStripSwapsTheFrame() {
        Pcpe_Birtday_ACT_83 editor = openEditor();
        ViewGroup strip = (ViewGroup) editor.findViewById(R.id.pcpe_lin_frames);
        ContentServerRule.idleUntil(() -> strip.getChildCount() == 3 && shown(strip.getChildAt(2)));
        Bitmap before = editor.collageView.getImage();
        strip.getChildAt(2).performClick();
        ContentServerRule.idleUntil(() -> editor.collageView.getImage() != before && !editor.progressDialog.isShowing());
        assertEquals(ButtonIds.frameIds[2], editor.selectedIndex);
        assertFalse(editor.collageView.getImage().sameAs(before));
    }

    @Test
    public void pickedPhotoGoesOnTheCanvas() throws IOException {
        Pcpe_Birtday_ACT_83 editor = openEditor();
        editor.findViewById(R.id.pcpe_btn_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_gallery).performClick();
        assertEquals(105, shadowOf(editor).getNextStartedActivityForResult().requestCode);

        addPhoto(editor, photo("p83.png", Color.RED, Color.BLUE));
        assertEquals(Color.RED, pixelLeftOfCentre(editor));
    }

    @Test
    public void tappedPhotoIsEditedFlippedAndDeleted() throws IOException {
        Pcpe_Birtday_ACT_83 editor = openEditor();
        addPhoto(editor, photo("t83.png", Color.RED, Color.BLUE));

        tapCentre(editor);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_flip).performClick();
        ContentServerRule.idleUntil(() -> "Flip Photo Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Color.BLUE, pixelLeftOfCentre(editor));

        tapCentre(editor);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_edit).performClick();
        Intent toEffects = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Pcpe_Birtday_ACT_56.class.getName(), toEffects.getComponent().getClassName());
        assertEquals(editor.selectedItem.getPath(), toEffects.getStringExtra("inputpath"));
        File edited = photo("e83.png", Color.GREEN, Color.GREEN);
        editor.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("path", edited.getPath()));
        ContentServerRule.idleUntil(() -> edited.getPath().equals(editor.selectedItem.getPath()) && !editor.progressDialog.isShowing());
        assertEquals(Color.GREEN, pixelLeftOfCentre(editor));
        screenshot(editor.getWindow().getDecorView(), "act83_photo");

        tapCentre(editor);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_delete).performClick();
        assertNull(editor.collageView.getStickerAt(centreX(editor), centreY(editor)));
    }

    @Test
    public void textDialogAddsTextAndRefusesEmptyText() {
        Pcpe_Birtday_ACT_83 editor = openEditor();
        editor.findViewById(R.id.pcpe_btn_text).performClick();
        editor.applyButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());

        editor.shapeButton.performClick();
        assertEquals(View.VISIBLE, editor.shapeListView.getVisibility());
        editor.onColorSelected(ItemValues.items[3]);
        editor.alignButton.performClick();
        assertEquals(Gravity.LEFT, editor.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.textInput.setText("Hi");
        editor.applyButton.performClick();
        assertFalse(editor.textDialog.isShowing());

        TextSticker text = editor.collageView.getStickerAt(centreX(editor), centreY(editor));
        assertNotNull(text);
        assertNull(text.getPath());
        assertTrue("the text is drawn in its colour", count(editor.collageView.getCollage(), ItemValues.items[3]) > 0);
    }

    @Test
    public void backgroundAndStrokeControlsChangeTheCanvas() {
        Pcpe_Birtday_ACT_83 editor = openEditor();
        View backgrounds = editor.findViewById(R.id.pcpe_lin_patterns);
        backgrounds.findViewById(4).performClick();
        assertEquals(R.drawable.pattern_4, editor.selectedBackground);
        assertEquals(0xFFFFE0B2, backgroundPixel(editor));

        backgrounds.findViewById(0).performClick();
        okPicker();
        assertEquals(Color.RED, backgroundPixel(editor));

        ((SeekBar) editor.findViewById(R.id.pcpe_seek_size)).setProgress(20);
        editor.findViewById(R.id.pcpe_btn_color).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ArrayList<View> bars = new ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(bars, "Value", View.FIND_VIEWS_WITH_TEXT);
        ViewGroup row = (ViewGroup) bars.get(0).getParent();
        ((SeekBar) row.getChildAt(row.indexOfChild(bars.get(0)) + 1)).setProgress(0);
        okPicker();
        assertEquals(Color.BLACK, editor.getSharedPreferences("colors", 0).getInt("color_1", 0));
        Bitmap shown = editor.collageView.getCollage();
        int left = (shown.getWidth() - Math.min(shown.getWidth(), shown.getHeight())) / 2;
        assertEquals(Color.BLACK, shown.getPixel(left + 3, shown.getHeight() / 2));
    }

    @Test
    public void saveWritesTheCollageAndOpensTheAfterSaveScreen() throws IOException {
        Pcpe_Birtday_ACT_83 editor = openEditor();
        int ring = editor.collageView.getImage().getPixel(5, 120);
        addPhoto(editor, photo("s83.png", Color.RED, Color.RED));
        editor.findViewById(R.id.pcpe_btn_text).performClick();
        editor.onColorSelected(ItemValues.items[3]);
        editor.textInput.setText("Hi");
        editor.applyButton.performClick();

        editor.findViewById(R.id.pcpe_btn_save).performClick();
        ContentServerRule.idleUntil(() -> "Saving photo in your Creations".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.BASE_DIR_NAME, FileNames.fileName + ".png");
        Bitmap png;
        try (FileInputStream in = new FileInputStream(saved)) {
            png = BitmapFactory.decodeStream(in);
        }
        assertEquals(ring, png.getPixel(2, png.getHeight() / 2));
        assertEquals(Color.RED, png.getPixel(png.getWidth() / 2 - 30, png.getHeight() / 2 + 20));
        assertTrue(count(png, ItemValues.items[3]) > 0);
        screenshot(png, "act83_saved");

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

    /** The editor on the second frame of ACT_91's list, as its tap opens it. */
    private static Pcpe_Birtday_ACT_83 openEditor() {
        CollageStore.selectedPaths = new ArrayList<String>();
        CollageStore.selectedItems = new ArrayList<String>();
        for (int i = 1; i <= 3; i++) {
            CollageStore.selectedPaths.add(AppConfig.siteUrl + "frames/102/" + i + "_thumb.png");
            CollageStore.selectedItems.add(AppConfig.siteUrl + "frames/102/" + i + ".png");
        }
        CollageStore.currentPath = (String) CollageStore.selectedItems.get(1);
        Intent intent = new Intent().putExtra("type", ButtonIds.frameIds).putExtra("frame", ButtonIds.frameIds[1]);
        Pcpe_Birtday_ACT_83 editor = Robolectric.buildActivity(Pcpe_Birtday_ACT_83.class, intent).setup().get();
        ContentServerRule.idleUntil(() -> editor.collageView.getImage() != null && !editor.progressDialog.isShowing());
        return editor;
    }

    /** The picker's result: the path of the photo picked. */
    private static void addPhoto(Pcpe_Birtday_ACT_83 editor, File file) {
        editor.onActivityResult(105, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        ContentServerRule.idleUntil(() -> editor.collageView.getStickerAt(centreX(editor), centreY(editor)) != null
                && !editor.progressDialog.isShowing());
    }

    private static void okPicker() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shown(View image) {
        Drawable d = ((ImageView) image).getDrawable();
        return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == 96;
    }

    /** A 200x150 photo, its left half one colour and its right half another. */
    private static File photo(String name, int left, int right) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(right);
        Canvas c = new Canvas(bitmap);
        c.clipRect(0, 0, 100, 150);
        c.drawColor(left);
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void tapCentre(Pcpe_Birtday_ACT_83 editor) {
        long t = SystemClock.uptimeMillis();
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, centreX(editor), centreY(editor), 0));
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, centreX(editor), centreY(editor), 0));
    }

    private static float centreX(Pcpe_Birtday_ACT_83 editor) {
        return editor.collageView.getWidth() / 2f;
    }

    private static float centreY(Pcpe_Birtday_ACT_83 editor) {
        return editor.collageView.getHeight() / 2f;
    }

    private static int pixelLeftOfCentre(Pcpe_Birtday_ACT_83 editor) {
        return editor.collageView.getCollage().getPixel((int) centreX(editor) - 25, (int) centreY(editor));
    }

    // A point inside the frame's ring, away from the centre where photos go.
    private static int backgroundPixel(Pcpe_Birtday_ACT_83 editor) {
        Bitmap shown = editor.collageView.getCollage();
        float side = Math.min(shown.getWidth(), shown.getHeight());
        return shown.getPixel((int) (centreX(editor) - side * 0.35f), (int) (centreY(editor) - side * 0.35f));
    }

    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                n += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    private static void screenshot(View view, String name) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        screenshot(bitmap, name);
    }

    private static void screenshot(Bitmap bitmap, String name) {
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
