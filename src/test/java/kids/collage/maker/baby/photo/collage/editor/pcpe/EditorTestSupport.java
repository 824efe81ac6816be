/*
 * Shared helpers for the Robolectric editor tests. They write two-colour PNG photos to external
 * storage, build a frame feed's URL lists from AppConfig.siteUrl, drive the colour-picker dialog
 * and the canvas by touch, read pixels from the canvas's rendered collage, and save screenshots
 * under target/screens. openEditor builds an activity and polls through
 * ContentServerRule.idleUntil until its canvas holds an image and its progress dialog is hidden.
 * awaitPhoto waits in the same way for a sticker at the canvas centre. Every canvas point is
 * derived from the view's current width and height, and the class keeps no state beyond the two
 * bar indexes.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the editor tests (ACT_81 to ACT_88) do alike: photo files, the colour picker, thumbnails,
 * taps and pixels on the canvas, screenshots and opening an editor on a frame of the content stand-in.
 * Each editor names its canvas field its own way, so the helpers take the CollageView itself.
 */
final class EditorTestSupport {

    // The colour picker's bars in order: hue, saturation, value, alpha.
    static final int SATURATION_BAR = 1;
    /**
     * Both indexes select from the list that seekBars builds in depth-first order of the dialog's
     * view tree.
     */
    static final int VALUE_BAR = 2;

    /**
     * Static helpers only; the class is never instantiated.
     */
    private EditorTestSupport() {
    }

    /** The stand-in's three thumbnails of a frame feed (frames/FEED/1_thumb.png to 3_thumb.png). */
    static ArrayList<String> feedThumbnails(int feed) {
        return feedFiles(feed, "_thumb.png");
    }

    /** The stand-in's three frames of a frame feed (frames/FEED/1.png to 3.png). */
    static ArrayList<String> feedFrames(int feed) {
        return feedFiles(feed, ".png");
    }

    /**
     * Builds siteUrl + "frames/" + feed + "/" + i + ending for i = 1, 2, 3 in that order. For
     * example, feed 101 with "_thumb.png" gives ".../frames/101/1_thumb.png" first, so callers can
     * index the list by frame position.
     */
    private static ArrayList<String> feedFiles(int feed, String ending) {
        ArrayList<String> files = new ArrayList<String>();
        for (int i = 1; i <= 3; i++) {
            files.add(AppConfig.siteUrl + "frames/" + feed + "/" + i + ending);
        }
        return files;
    }

    /**
     * The editor as a tap on a frame of its catalogue opens it (the catalogue's frame ids and the one tapped),
     * once its frame is on the canvas and nothing loads. The store the editor reads is set by the caller.
     */
    static <A extends Activity> A openEditor(Class<A> editorClass, int[] frameIds, int frame,
                                            Function<A, CollageView> canvas, Function<A, ProgressDialog> progressDialog) {
        // The whole id array goes under "type" and the tapped frame's id under "frame". frame
        // indexes frameIds, so it must be within its bounds.
        Intent intent = new Intent().putExtra("type", frameIds).putExtra("frame", frameIds[frame]);
        A editor = Robolectric.buildActivity(editorClass, intent).setup().get();
        // Both conditions must hold at once, so a loaded image while the dialog still shows does
        // not count as ready, and neither does a hidden dialog with no image yet.
        ContentServerRule.idleUntil(() -> canvas.apply(editor).getImage() != null && !progressDialog.apply(editor).isShowing());
        return editor;
    }

    /** Waits until a photo sits at the canvas's centre and nothing loads (the tasks replace the progress dialog). */
    static void awaitPhoto(CollageView canvas, Supplier<ProgressDialog> progressDialog) {
        // The progress dialog is read through a Supplier on every poll, so the check always sees
        // the current dialog object rather than one captured earlier.
        ContentServerRule.idleUntil(() -> canvas.getStickerAt(centreX(canvas), centreY(canvas)) != null
                && !progressDialog.get().isShowing());
    }

    /** A 200x150 photo, its left half one colour and its right half another. */
    static File photo(String name, int left, int right) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        // Erases the whole bitmap to right, then clips to x 0..99 and paints left. Columns 0-99
        // end up left and columns 100-199 end up right.
        bitmap.eraseColor(right);
        Canvas c = new Canvas(bitmap);
        c.clipRect(0, 0, 100, 150);
        c.drawColor(left);
        // The file sits at the external storage root under the given name, and FileOutputStream
        // overwrites any existing file of that name.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so decoding returns the exact colours and the tests can compare
            // pixels with ==.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** OK on the open colour picker, then its answer delivered. */
    static void okPicker() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the click queued, so callers can read pixels right
        // after this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The open colour picker: one of its bars (SATURATION_BAR, VALUE_BAR) set, then OK. */
    static void okPicker(int bar, int progress) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // bar indexes the SeekBars in traversal order; an index past the bars found throws
        // IndexOutOfBoundsException.
        seekBars(picker.getWindow().getDecorView(), new ArrayList<SeekBar>()).get(bar).setProgress(progress);
        okPicker();
    }

    /**
     * Pre-order, depth-first walk that adds every SeekBar to found and returns the same list. A
     * SeekBar's own children are not searched.
     */
    private static List<SeekBar> seekBars(View view, List<SeekBar> found) {
        if (view instanceof SeekBar) {
            found.add((SeekBar) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                seekBars(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Whether a catalogue cell shows its thumbnail (the stand-in's are 96 px wide). */
    static boolean thumbnailShown(GridView grid, int cell) {
        // cell is a child index of the grid, so it refers to a laid-out cell, not an adapter
        // position.
        return shown(grid.getChildAt(cell).findViewById(R.id.pcpe_img_frame));
    }

    /** Whether the image view shows a thumbnail of the stand-in (96 px wide). */
    static boolean shown(View image) {
        // A null or non-bitmap drawable gives false, and so does a bitmap of any width other than
        // 96.
        Drawable d = ((ImageView) image).getDrawable();
        return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == 96;
    }

    /**
     * Flips the photo that tapPhoto selects while a file stands where the temp folder goes: the
     * dialog closes, no success is shown and the photo stays as it was.
     */
    static void failedFlipChangesNothing(Runnable tapPhoto, IntSupplier pixel) throws IOException {
        // A regular file where the temp directory would go blocks creating that directory.
        // createNewFile must return true, so a file left by an earlier run fails the test at once.
        File temp = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppState.BASE_DIR_NAME + "/temp");
        temp.getParentFile().mkdirs();
        assertTrue(temp.createNewFile());
        // The baseline pixel and toast count are taken before the tap, so the later assertions
        // compare against the state just before the flip.
        int before = pixel.getAsInt(), toasts = ShadowToast.shownToastCount();
        tapPhoto.run();
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_flip).performClick();
        // The flip's failure path must still dismiss the latest dialog, or this wait never
        // succeeds.
        ContentServerRule.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(before, pixel.getAsInt());
        // Deleting the blocking file lets a later flip in the same test succeed.
        assertTrue(temp.delete());
    }

    static void tapCentre(CollageView canvas) {
        // DOWN and UP share one timestamp and the view's centre, giving a tap with no movement in
        // the view's own coordinates.
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, centreX(canvas), centreY(canvas), 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, centreX(canvas), centreY(canvas), 0));
    }

    static float centreX(CollageView canvas) {
        // Half the laid-out width; it is 0 before layout, so every derived point sits at the
        // corner until then.
        return canvas.getWidth() / 2f;
    }

    static float centreY(CollageView canvas) {
        return canvas.getHeight() / 2f;
    }

    static int pixelLeftOfCentre(CollageView canvas) {
        // Indexes the collage bitmap with the view's centre coordinates, 25 px to the left. With a
        // photo() image centred there, this pixel shows its left colour, or its right colour once
        // the photo is flipped.
        return canvas.getCollage().getPixel((int) centreX(canvas) - 25, (int) centreY(canvas));
    }

    // A point inside the frame's ring (or opening), away from the centre where photos go.
    static int backgroundPixel(CollageView canvas) {
        return backgroundPixel(canvas, 0.35f);
    }

    // The point up and left of the centre by offset times the side of the (square) frame area.
    static int backgroundPixel(CollageView canvas, float offset) {
        Bitmap shown = canvas.getCollage();
        // side is the smaller bitmap dimension. With a side of 260 and the default offset of 0.35,
        // the point is 91 px up and 91 px left of centre.
        float side = Math.min(shown.getWidth(), shown.getHeight());
        return shown.getPixel((int) (centreX(canvas) - side * offset), (int) (centreY(canvas) - side * offset));
    }

    /** How many pixels of the bitmap have the colour. */
    static int count(Bitmap bitmap, int color) {
        // Counts only exact ARGB matches, so anti-aliased pixels of a near colour are left out; it
        // makes one getPixel call per pixel.
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                n += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    static void screenshot(View view, String name) {
        // Draws the view's current state into a bitmap of its own size; a zero width or height
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        screenshot(bitmap, name);
    }

    static void screenshot(Bitmap bitmap, String name) {
        // The path is relative to the working directory. The result of mkdirs is ignored, so a
        // failure surfaces as the stream's IOException.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Rethrown unchecked so callers need no throws clause and the test fails on the error.
            throw new AssertionError(e);
        }
    }
}
