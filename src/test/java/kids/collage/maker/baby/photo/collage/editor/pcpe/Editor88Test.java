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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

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
public class Editor88Test {

    @Before
    public void setUp() {
        ContentServerRule.pointAppAtServer();
    }

    @Test
    public void homeOpensCatalogueWhoseFrameOpensTheEditor() {
        Pcpe_Birtday_ACT_89 home = Robolectric.setupActivity(Pcpe_Birtday_ACT_89.class);
        home.findViewById(R.id.pcpe_btn_frames96).performClick();
        Intent toCatalogue = shadowOf(home).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_96.class.getName(), toCatalogue.getComponent().getClassName());

        Pcpe_Birtday_ACT_96 catalogue = Robolectric.buildActivity(Pcpe_Birtday_ACT_96.class, toCatalogue).setup().get();
        GridView grid = (GridView) catalogue.findViewById(R.id.pcpe_grid_loading_frame);
        ContentServerRule.idleUntil(() -> grid.getChildCount() == 3 && thumbnailShown(grid, 0)
                && thumbnailShown(grid, 1) && thumbnailShown(grid, 2));
        assertEquals(View.GONE, catalogue.loadingView.getVisibility());
        screenshot(catalogue.getWindow().getDecorView(), "act96");

        grid.getChildAt(2).performClick();
        Intent toEditor = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_88.class.getName(), toEditor.getComponent().getClassName());
        assertEquals(FrameResources96.frameIds[2], toEditor.getIntExtra("frame", 0));
        assertTrue(AppState2.currentPath.endsWith("/frames/107/3.png"));

        Pcpe_Birtday_ACT_88 editor = Robolectric.buildActivity(Pcpe_Birtday_ACT_88.class, toEditor).setup().get();
        ContentServerRule.idleUntil(() -> editor.editorView.getImage() != null && !editor.progressDialog.isShowing());
        assertEquals(240, editor.editorView.getImage().getWidth());
        assertEquals(FrameResources96.frameIds[2], editor.pendingIndex);
    }

    @Test
    public void frameStripSwapsTheFrame() {
        Pcpe_Birtday_ACT_88 editor = openEditor();
        ViewGroup strip = (ViewGroup) editor.findViewById(R.id.pcpe_lin_frames);
        // frame 2's border is 30 px wide, frame 3's 36 px
        assertEquals(0, Color.alpha(editor.editorView.getImage().getPixel(33, 120)));

        strip.getChildAt(2).performClick();
        ContentServerRule.idleUntil(() -> Color.alpha(editor.editorView.getImage().getPixel(33, 120)) == 255
                && !editor.progressDialog.isShowing());
        assertEquals(2, FrameResources96.selectedIndex);
        assertEquals(FrameResources96.frameIds[2], editor.pendingIndex);
        screenshot(editor.getWindow().getDecorView(), "act88");
    }

    @Test
    public void pickedPhotoGoesOnTheCanvas() throws IOException {
        Pcpe_Birtday_ACT_88 editor = openEditor();
        editor.findViewById(R.id.pcpe_btn_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_gallery).performClick();
        Intent toPicker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Pcpe_Birtday_ACT_28.class.getName(), toPicker.getComponent().getClassName());

        addPhoto(editor, photo("p88.png", Color.RED, Color.BLUE));
        assertEquals(Color.RED, pixelLeftOfCentre(editor));
    }

    @Test
    public void tappedPhotoIsEditedFlippedAndDeleted() throws IOException {
        Pcpe_Birtday_ACT_88 editor = openEditor();
        addPhoto(editor, photo("two88.png", Color.RED, Color.BLUE));

        tapCentre(editor);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_flip).performClick();
        ContentServerRule.idleUntil(() -> "Flip Photo Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Color.BLUE, pixelLeftOfCentre(editor));

        tapCentre(editor);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_edit).performClick();
        Intent toEffects = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Pcpe_Birtday_ACT_56.class.getName(), toEffects.getComponent().getClassName());
        assertEquals(editor.processor.getPath(), toEffects.getStringExtra("inputpath"));
        assertFalse("the editor waits for the effects' result", editor.isFinishing());
        File edited = photo("edited88.png", Color.GREEN, Color.GREEN);
        shadowOf(editor).receiveResult(toEffects, Activity.RESULT_OK, new Intent().putExtra("path", edited.getPath()));
        ContentServerRule.idleUntil(() -> edited.getPath().equals(editor.processor.getPath()) && !editor.progressDialog.isShowing());
        assertEquals(Color.GREEN, pixelLeftOfCentre(editor));
        screenshot(editor.getWindow().getDecorView(), "act88_photo");

        tapCentre(editor);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_delete).performClick();
        assertNull(editor.editorView.getStickerAt(centreX(editor), centreY(editor)));
    }

    @Test
    public void textDialogAddsTextAndRefusesEmptyText() {
        Pcpe_Birtday_ACT_88 editor = openEditor();
        editor.findViewById(R.id.pcpe_btn_text).performClick();
        editor.doneTab.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());

        editor.alignTab.performClick();
        assertEquals(Gravity.LEFT, editor.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.textTab.performClick();
        assertEquals(View.VISIBLE, editor.textList.getVisibility());
        assertEquals(View.VISIBLE, editor.textOptions.getVisibility());
        editor.elementTab.performClick();
        assertEquals(View.VISIBLE, editor.elementGrid.getVisibility());
        assertEquals(View.GONE, editor.textList.getVisibility());
        editor.onColorSelected(ItemValues.items[3]);
        editor.textInput.setText("Hi");
        editor.doneTab.performClick();
        assertFalse(editor.textDialog.isShowing());

        TextSticker text = editor.editorView.getStickerAt(centreX(editor), centreY(editor));
        assertNotNull(text);
        assertNull(text.getPath());
        Bitmap shown = editor.editorView.getCollage();
        int coloured = 0;
        for (int x = 0; x < shown.getWidth(); x++) {
            coloured += shown.getPixel(x, (int) centreY(editor)) == ItemValues.items[3] ? 1 : 0;
        }
        assertTrue("the text is drawn in its colour", coloured > 0);
    }

    @Test
    public void backgroundAndColourControlsChangeTheCanvas() {
        Pcpe_Birtday_ACT_88 editor = openEditor();
        View backgrounds = editor.findViewById(R.id.pcpe_lin_patterns);
        backgrounds.findViewById(4).performClick();
        assertEquals(R.drawable.pattern_4, editor.frameResId);
        assertEquals(0xFFFFE0B2, backgroundPixel(editor));

        backgrounds.findViewById(0).performClick();
        okPicker(-1);
        assertEquals(Color.RED, backgroundPixel(editor));

        ((SeekBar) editor.findViewById(R.id.pcpe_seek_size)).setProgress(20);
        assertEquals(20, editor.textSize);
        editor.findViewById(R.id.pcpe_btn_color).performClick();
        okPicker(100);
        Bitmap shown = editor.editorView.getCollage();
        int half = Math.min(shown.getWidth(), shown.getHeight()) / 2;
        assertEquals(Color.RED, shown.getPixel((int) centreX(editor), (int) centreY(editor) - half + 4));
        assertEquals(Color.RED, editor.getSharedPreferences("colors", 0).getInt("color_1", 0));
    }

    @Test
    public void saveWritesTheCollageAndOpensTheAfterSaveScreen() throws IOException {
        Pcpe_Birtday_ACT_88 editor = openEditor();
        addPhoto(editor, photo("saved88.png", Color.RED, Color.RED));
        editor.findViewById(R.id.pcpe_btn_text).performClick();
        editor.textInput.setText("Hi");
        editor.doneTab.performClick();

        editor.findViewById(R.id.pcpe_btn_save).performClick();
        ContentServerRule.idleUntil(() -> "Saving photo in your Creations".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.BASE_DIR_NAME,
                FileNames.fileName + ".png");
        Bitmap png;
        try (FileInputStream in = new FileInputStream(saved)) {
            png = BitmapFactory.decodeStream(in);
        }
        assertEquals(Color.RED, png.getPixel(png.getWidth() / 2, png.getHeight() / 2 + 20));
        int dark = 0;
        for (int x = 0; x < png.getWidth(); x++) {
            dark += Color.red(png.getPixel(x, png.getHeight() / 2)) < 100 ? 1 : 0;
        }
        assertTrue("the text shows over the photo", dark > 0);
        assertEquals(255, Color.alpha(png.getPixel(2, png.getHeight() / 2)));
        screenshot(png, "act88_saved");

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

    /** The editor on the second frame of ACT_96's list, as its tap leaves it. */
    private static Pcpe_Birtday_ACT_88 openEditor() {
        String frames = AppConfig.siteUrl + "frames/107/";
        AppState2.images = new ArrayList(Arrays.asList(frames + "1_thumb.png", frames + "2_thumb.png", frames + "3_thumb.png"));
        AppState2.imageNames = new ArrayList(Arrays.asList(frames + "1.png", frames + "2.png", frames + "3.png"));
        AppState2.currentPath = (String) AppState2.imageNames.get(1);
        Intent intent = new Intent().putExtra("type", FrameResources96.frameIds).putExtra("frame", FrameResources96.frameIds[1]);
        Pcpe_Birtday_ACT_88 editor = Robolectric.buildActivity(Pcpe_Birtday_ACT_88.class, intent).setup().get();
        ContentServerRule.idleUntil(() -> editor.editorView.getImage() != null && !editor.progressDialog.isShowing());
        return editor;
    }

    /** ACT_28's result: the path of the photo picked. */
    private static void addPhoto(Pcpe_Birtday_ACT_88 editor, File file) {
        editor.onActivityResult(105, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        ContentServerRule.idleUntil(() -> editor.editorView.getStickerAt(centreX(editor), centreY(editor)) != null
                && !editor.progressDialog.isShowing());
    }

    /** The open colour picker: its saturation bar set (unless -1), then OK. */
    private static void okPicker(int saturation) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        if (saturation >= 0) {
            seekBars(picker.getWindow().getDecorView(), new int[]{0}, saturation);
        }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The picker's bars in order: hue, saturation, value, alpha.
    private static void seekBars(View view, int[] seen, int saturation) {
        if (view instanceof SeekBar && seen[0]++ == 1) {
            ((SeekBar) view).setProgress(saturation);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                seekBars(((ViewGroup) view).getChildAt(i), seen, saturation);
            }
        }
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

    private static boolean thumbnailShown(GridView grid, int cell) {
        Drawable shown = ((ImageView) grid.getChildAt(cell).findViewById(R.id.pcpe_img_frame)).getDrawable();
        return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getWidth() == 96;
    }

    private static void tapCentre(Pcpe_Birtday_ACT_88 editor) {
        long t = SystemClock.uptimeMillis();
        editor.editorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, centreX(editor), centreY(editor), 0));
        editor.editorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, centreX(editor), centreY(editor), 0));
    }

    private static float centreX(Pcpe_Birtday_ACT_88 editor) {
        return editor.editorView.getWidth() / 2f;
    }

    private static float centreY(Pcpe_Birtday_ACT_88 editor) {
        return editor.editorView.getHeight() / 2f;
    }

    private static int pixelLeftOfCentre(Pcpe_Birtday_ACT_88 editor) {
        return editor.editorView.getCollage().getPixel((int) centreX(editor) - 25, (int) centreY(editor));
    }

    // A point inside the frame's ring, away from the centre where photos go.
    private static int backgroundPixel(Pcpe_Birtday_ACT_88 editor) {
        Bitmap shown = editor.editorView.getCollage();
        float side = Math.min(shown.getWidth(), shown.getHeight());
        return shown.getPixel((int) (centreX(editor) - side * 0.35f), (int) (centreY(editor) - side * 0.35f));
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
