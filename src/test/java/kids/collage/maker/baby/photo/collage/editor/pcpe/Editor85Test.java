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
import java.util.List;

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
        ContentServerRule.pointAppAtServer();
    }

    @Test
    public void homeOpensCatalogue93WhoseFrameOpensTheEditor() {
        Pcpe_Birtday_ACT_89 home = Robolectric.setupActivity(Pcpe_Birtday_ACT_89.class);
        home.findViewById(R.id.pcpe_btn_frames93).performClick();
        Intent toCatalogue = shadowOf(home).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_93.class.getName(), toCatalogue.getComponent().getClassName());

        Pcpe_Birtday_ACT_93 catalogue = Robolectric.buildActivity(Pcpe_Birtday_ACT_93.class, toCatalogue).setup().get();
        GridView grid = (GridView) catalogue.findViewById(R.id.pcpe_grid_loading_frame);
        ContentServerRule.idleUntil(() -> grid.getChildCount() == 3 && thumbnailShown(grid, 0)
                && thumbnailShown(grid, 1) && thumbnailShown(grid, 2));
        assertEquals(View.GONE, catalogue.loadingView.getVisibility());
        screenshot(catalogue.getWindow().getDecorView(), "act93");

        grid.getChildAt(2).performClick();
        Intent toEditor = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_85.class.getName(), toEditor.getComponent().getClassName());
        assertEquals(FrameResources85.frameIds[2], toEditor.getIntExtra("frame", 0));
        assertTrue(FilterStore.currentPath.endsWith("/104/3.png"));

        Pcpe_Birtday_ACT_85 editor = Robolectric.buildActivity(Pcpe_Birtday_ACT_85.class, toEditor).setup().get();
        ContentServerRule.idleUntil(() -> editor.stickerView.getImage() != null);
        assertEquals(240, editor.stickerView.getImage().getWidth());
        assertEquals(FrameResources85.frameIds[2], editor.selectedPosition);
    }

    @Test
    public void photoPickedThroughThePickerAppears() throws IOException {
        Pcpe_Birtday_ACT_85 editor = openEditor();
        editor.findViewById(R.id.pcpe_btn_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_gallery).performClick();
        Intent toPicker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Pcpe_Birtday_ACT_28.class.getName(), toPicker.getComponent().getClassName());

        File picked = photo("pick85.png", Color.RED, Color.BLUE);
        shadowOf(editor).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putExtra("path", picked.getPath()));
        ContentServerRule.idleUntil(() -> editor.stickerView.getStickerAt(centreX(editor), centreY(editor)) != null
                && !editor.progressDialog.isShowing());
        assertEquals(Color.RED, pixelLeftOfCentre(editor));
        screenshot(editor.getWindow().getDecorView(), "act85_photo");
    }

    @Test
    public void tappedPhotoIsEditedFlippedAndDeleted() throws IOException {
        Pcpe_Birtday_ACT_85 editor = openEditor();
        addPhoto(editor, photo("two85.png", Color.RED, Color.BLUE));

        tapCentre(editor);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_flip).performClick();
        ContentServerRule.idleUntil(() -> "Flip Photo Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Color.BLUE, pixelLeftOfCentre(editor));

        tapCentre(editor);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_edit).performClick();
        Intent toEffects = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Pcpe_Birtday_ACT_56.class.getName(), toEffects.getComponent().getClassName());
        assertEquals(editor.editedSticker.getPath(), toEffects.getStringExtra("inputpath"));
        File edited = photo("edited85.png", Color.GREEN, Color.GREEN);
        shadowOf(editor).receiveResult(toEffects, Activity.RESULT_OK, new Intent().putExtra("path", edited.getPath()));
        ContentServerRule.idleUntil(() -> edited.getPath().equals(editor.editedSticker.getPath())
                && !editor.progressDialog.isShowing());
        assertEquals(Color.GREEN, pixelLeftOfCentre(editor));

        tapCentre(editor);
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_delete).performClick();
        assertNull(editor.stickerView.getStickerAt(centreX(editor), centreY(editor)));
    }

    @Test
    public void textDialogAddsTextAndRefusesEmptyText() {
        Pcpe_Birtday_ACT_85 editor = openEditor();
        editor.findViewById(R.id.pcpe_btn_text).performClick();
        editor.doneButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());

        editor.stickerButton.performClick();
        assertEquals(View.VISIBLE, editor.stickerList.getVisibility());
        assertEquals(View.GONE, editor.fontList.getVisibility());
        editor.onColorSelected(ItemValues.items[3]);
        ((EditText) editor.textDialog.findViewById(R.id.pcpe_edt_text)).setText("Hi");
        editor.doneButton.performClick();
        assertFalse(editor.textDialog.isShowing());

        TextSticker text = editor.stickerView.getStickerAt(centreX(editor), centreY(editor));
        assertNotNull(text);
        assertNull(text.getPath());
        Bitmap shown = editor.stickerView.getCollage();
        int coloured = 0;
        for (int x = 0; x < shown.getWidth(); x++) {
            if (shown.getPixel(x, (int) centreY(editor)) == ItemValues.items[3]) {
                coloured++;
            }
        }
        assertTrue("the text is drawn in its colour", coloured > 0);
    }

    @Test
    public void swatchesColourPickerAndStrokeChangeTheCanvas() {
        Pcpe_Birtday_ACT_85 editor = openEditor();
        View swatches = editor.findViewById(R.id.pcpe_lin_patterns);
        swatches.findViewById(2).performClick();
        assertEquals(R.drawable.swatch85_2, editor.selectedSwatch);
        assertEquals(0xFF80CBC4, backgroundPixel(editor));

        swatches.findViewById(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, backgroundPixel(editor));

        ((SeekBar) editor.findViewById(R.id.pcpe_seek_size)).setProgress(4);
        assertEquals(10, editor.strokeSize);
        assertEquals(Color.WHITE, edgePixel(editor));
        editor.findViewById(R.id.pcpe_btn_color).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<SeekBar> bars = new ArrayList<>();
        findSeekBars(picker.getWindow().getDecorView(), bars);
        bars.get(2).setProgress(0); // value 0: black
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.BLACK, edgePixel(editor));
    }

    @Test
    public void saveWritesTheCollageOpensAfterSaveAndMyCreationsListsIt() throws IOException {
        Pcpe_Birtday_ACT_85 editor = openEditor();
        addPhoto(editor, photo("saved85.png", Color.RED, Color.RED));
        editor.findViewById(R.id.pcpe_btn_text).performClick();
        editor.onColorSelected(Color.BLUE);
        ((EditText) editor.textDialog.findViewById(R.id.pcpe_edt_text)).setText("Hi");
        editor.doneButton.performClick();

        editor.findViewById(R.id.pcpe_btn_save).performClick();
        ContentServerRule.idleUntil(editor::isFinishing);
        assertEquals("Saving photo in your Creations", ShadowToast.getTextOfLatestToast());
        File saved = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.BASE_DIR_NAME,
                FileNames.fileName + ".png");
        Bitmap png;
        try (FileInputStream in = new FileInputStream(saved)) {
            png = BitmapFactory.decodeStream(in);
        }
        screenshot(png, "act85_saved");
        int frameColour = editor.stickerView.getImage().getPixel(2, 120);
        assertEquals(frameColour, png.getPixel(2, png.getHeight() / 2));
        assertEquals(Color.RED, png.getPixel(png.getWidth() / 2, png.getHeight() / 2 + 20));
        boolean text = false;
        for (int x = 0; x < png.getWidth(); x++) {
            text |= png.getPixel(x, png.getHeight() / 2) == Color.BLUE;
        }
        assertTrue("the text is saved", text);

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
        FilterStore.currentPath = AppConfig.siteUrl + "frames/104/2.png";
        Intent intent = new Intent().putExtra("type", FrameResources85.frameIds)
                .putExtra("frame", FrameResources85.frameIds[1]);
        Pcpe_Birtday_ACT_85 editor = Robolectric.buildActivity(Pcpe_Birtday_ACT_85.class, intent).setup().get();
        ContentServerRule.idleUntil(() -> editor.stickerView.getImage() != null && !editor.progressDialog.isShowing());
        return editor;
    }

    /** ACT_28's result: the path of the photo picked. */
    private static void addPhoto(Pcpe_Birtday_ACT_85 editor, File file) {
        editor.onActivityResult(105, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        ContentServerRule.idleUntil(() -> editor.stickerView.getStickerAt(centreX(editor), centreY(editor)) != null
                && !editor.progressDialog.isShowing());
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

    private static void findSeekBars(View view, List<SeekBar> bars) {
        if (view instanceof SeekBar) {
            bars.add((SeekBar) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findSeekBars(((ViewGroup) view).getChildAt(i), bars);
            }
        }
    }

    private static void tapCentre(Pcpe_Birtday_ACT_85 editor) {
        long t = SystemClock.uptimeMillis();
        editor.stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, centreX(editor), centreY(editor), 0));
        editor.stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, centreX(editor), centreY(editor), 0));
    }

    private static float centreX(Pcpe_Birtday_ACT_85 editor) {
        return editor.stickerView.getWidth() / 2f;
    }

    private static float centreY(Pcpe_Birtday_ACT_85 editor) {
        return editor.stickerView.getHeight() / 2f;
    }

    private static int pixelLeftOfCentre(Pcpe_Birtday_ACT_85 editor) {
        return editor.stickerView.getCollage().getPixel((int) centreX(editor) - 25, (int) centreY(editor));
    }

    // A point inside the frame's opening, away from the centre where photos go.
    private static int backgroundPixel(Pcpe_Birtday_ACT_85 editor) {
        Bitmap shown = editor.stickerView.getCollage();
        float side = Math.min(shown.getWidth(), shown.getHeight());
        return shown.getPixel((int) (centreX(editor) - side * 0.35f), (int) (centreY(editor) - side * 0.35f));
    }

    // The frame's left edge, where the stroke goes.
    private static int edgePixel(Pcpe_Birtday_ACT_85 editor) {
        Bitmap shown = editor.stickerView.getCollage();
        float side = Math.min(shown.getWidth(), shown.getHeight());
        return shown.getPixel((int) (centreX(editor) - side / 2 + 1), (int) centreY(editor));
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
