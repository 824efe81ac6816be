/*
 * End-to-end Robolectric tests of the saved-creations screens. They drive real activities, with
 * the content server address set before each test and image loads stopped after it. The first test
 * writes images into the creations folder under external storage and opens the list from the home
 * screen. It then opens one picture, declines and then confirms its deletion, and checks the list
 * and back navigation. The second test covers a creations directory that is empty or a plain file,
 * which routes to the empty screen. The third sets up what a save leaves behind and checks the
 * open, share, creations and home buttons. Every screen is also drawn to a PNG under
 * target/screens.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationsTest {

    /**
     * The creations folder, dcim/ plus AppState.BASE_DIR_NAME under external storage; the tests
     * write their PNGs here.
     */
    private File dir;

    @Before
    public void setUp() {
        ContentServerRule.pointAppAtServer();
        // mkdirs does nothing when the folder already exists.
        dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.BASE_DIR_NAME);
        dir.mkdirs();
    }

    @After
    public void stopImageLoads() {
        ContentServerRule.stopImageLoads();
    }

    @Test
    public void homeOpensMyCreationsWhichListsOpensDeletesAndGoesBackHome() throws IOException {
        // Two PNGs whose extensions differ in case, plus one text file: the grid must show exactly
        // the two images.
        File red = png("red.png", Color.RED);
        png("blue.PNG", Color.BLUE);
        new File(dir, "notes.txt").createNewFile();

        // setupActivity runs create, start and resume.
        Pcpe_Birtday_ACT_89 home = Robolectric.setupActivity(Pcpe_Birtday_ACT_89.class);
        home.findViewById(R.id.pcpe_btn_creations).performClick();
        // Robolectric records started intents instead of launching them, and this call takes the
        // next recorded one.
        Intent toCreations = shadowOf(home).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_8.class.getName(), toCreations.getComponent().getClassName());

        // Built from the recorded intent, so the activity receives the same extras.
        ActivityController<Pcpe_Birtday_ACT_8> controller = Robolectric.buildActivity(Pcpe_Birtday_ACT_8.class, toCreations).setup();
        Pcpe_Birtday_ACT_8 creations = controller.get();
        GridView grid = creations.findViewById(R.id.pcpe_grid_creations);
        // Thumbnails load in the background, so the wait ends only when both cells hold decoded
        // bitmaps, which the screenshot then shows.
        ContentServerRule.idleUntil(() -> grid.getChildCount() == 2
                && ((ImageView) grid.getChildAt(0).findViewById(R.id.pcpe_img_item8)).getDrawable() instanceof BitmapDrawable
                && ((ImageView) grid.getChildAt(1).findViewById(R.id.pcpe_img_item8)).getDrawable() instanceof BitmapDrawable);
        // Compared as sets, because the grid order is not asserted.
        assertEquals(new HashSet<>(Arrays.asList("red.png", "blue.PNG")), new HashSet<>(Arrays.asList(
                name(grid.getChildAt(0)), name(grid.getChildAt(1)))));
        screenshot(creations, "act8");

        // Rate and More only start a view intent, so their data strings are checked rather than
        // any launched activity.
        creations.findViewById(R.id.pcpe_btn_rate).performClick();
        assertEquals("market://details?id=" + creations.getPackageName(), shadowOf(creations).getNextStartedActivity().getDataString());
        creations.findViewById(R.id.pcpe_btn_more).performClick();
        assertEquals(AppConfig.developerUrl, shadowOf(creations).getNextStartedActivity().getDataString());

        // Finds red's cell index so that the click does not depend on the listing order.
        int redAt = name(grid.getChildAt(0)).equals("red.png") ? 0 : 1;
        grid.performItemClick(grid.getChildAt(redAt), redAt, redAt);
        Intent toOne = shadowOf(creations).getNextStartedActivity();
        assertEquals(red.getAbsolutePath(), toOne.getStringExtra("imgPath"));

        Pcpe_Birtday_ACT_10 one = Robolectric.buildActivity(Pcpe_Birtday_ACT_10.class, toOne).setup().get();
        ImageView shown = one.findViewById(R.id.pcpe_img_creation);
        ContentServerRule.idleUntil(() -> shown.getDrawable() instanceof BitmapDrawable);
        // (5, 5) lies well inside the solid 60x60 image, so the sampled pixel is pure red.
        assertEquals(Color.RED, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(5, 5));
        screenshot(one, "act10");

        // The first delete is declined: the file must survive and the screen must stay open.
        one.findViewById(R.id.pcpe_btn_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Idling lets the dialog lay out before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(ask.getWindow().getDecorView(), "act10_dialog");
        ask.findViewById(R.id.pcpe_btn_no).performClick();
        assertTrue(red.exists());
        assertFalse(one.isFinishing());

        // A second delete, this time confirmed, removes the file, shows the toast and finishes the
        // screen.
        one.findViewById(R.id.pcpe_btn_delete).performClick();
        Dialog askAgain = ShadowDialog.getLatestDialog();
        askAgain.findViewById(R.id.pcpe_btn_yes).performClick();
        assertFalse(askAgain.isShowing());
        assertFalse(red.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(one.isFinishing());

        // The list is expected to reload on resume, leaving only blue.PNG after the deletion.
        controller.pause().resume();
        assertEquals(1, grid.getAdapter().getCount());

        // Back from the list starts the home screen and finishes the list.
        creations.onBackPressed();
        assertEquals(Pcpe_Birtday_ACT_89.class.getName(), shadowOf(creations).getNextStartedActivity().getComponent().getClassName());
        assertTrue(creations.isFinishing());
    }

    @Test
    public void emptyFolderOpensNoCreationsWhoseActionAndBackGoHome() throws IOException {
        // setUp's folder is empty here, so the creations button leads to the empty screen.
        Pcpe_Birtday_ACT_89 home = Robolectric.setupActivity(Pcpe_Birtday_ACT_89.class);
        home.findViewById(R.id.pcpe_btn_creations).performClick();
        Intent toEmpty = shadowOf(home).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_19.class.getName(), toEmpty.getComponent().getClassName());
        // a file where the folder should be is no folder of creations either
        File notFolder = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppState.BASE_DIR_NAME);
        // delete succeeds because the folder holds nothing in this test.
        notFolder.delete();
        // createNewFile returns true only when nothing existed at that path, which proves the
        // folder is gone.
        assertTrue(notFolder.createNewFile());
        Pcpe_Birtday_ACT_89 again = Robolectric.setupActivity(Pcpe_Birtday_ACT_89.class);
        again.findViewById(R.id.pcpe_btn_creations).performClick();
        assertEquals(Pcpe_Birtday_ACT_19.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        // Built from the first intent; the second run's intent is only checked for its target.
        Pcpe_Birtday_ACT_19 empty = Robolectric.buildActivity(Pcpe_Birtday_ACT_19.class, toEmpty).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(empty, "act19");
        empty.findViewById(R.id.pcpe_btn_create).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Pcpe_Birtday_ACT_89.class.getName(),
                shadowOf(empty).getNextStartedActivity().getComponent().getClassName());
        assertTrue(empty.isFinishing());

        // A fresh instance tests Back, because the first one has already finished.
        Pcpe_Birtday_ACT_19 backFromEmpty = Robolectric.buildActivity(Pcpe_Birtday_ACT_19.class, toEmpty).setup().get();
        backFromEmpty.onBackPressed();
        assertEquals(Pcpe_Birtday_ACT_89.class.getName(),
                shadowOf(backFromEmpty).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backFromEmpty.isFinishing());
    }

    @Test
    public void afterSaveActsOnTheSavedFile() throws IOException {
        // what an editor's save task leaves before it starts ACT_9
        FileNames.fileName = "Kids Photo Collage_1700000000000";
        // The PNG is named FileNames.fileName plus .png, the file the after-save screen acts on.
        File saved = png(FileNames.fileName + ".png", Color.GREEN);
        AppState.openMode = 2;

        Pcpe_Birtday_ACT_9 after = Robolectric.setupActivity(Pcpe_Birtday_ACT_9.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, after.findViewById(R.id.txt_native_mgs).getVisibility());
        screenshot(after, "act9");

        after.findViewById(R.id.pcpe_btn_open).performClick();
        Intent open = shadowOf(after).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_10.class.getName(), open.getComponent().getClassName());
        assertEquals(saved.getAbsolutePath(), open.getStringExtra("imgPath"));

        after.findViewById(R.id.pcpe_btn_share).performClick();
        // The share button starts a chooser, and the actual ACTION_SEND intent sits in its
        // EXTRA_INTENT.
        Intent share = shadowOf(after).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The stream is a file Uri of the saved PNG itself.
        assertEquals(Uri.fromFile(saved), share.getParcelableExtra(Intent.EXTRA_STREAM));

        after.findViewById(R.id.pcpe_btn_creations).performClick();
        assertEquals(Pcpe_Birtday_ACT_8.class.getName(), shadowOf(after).getNextStartedActivity().getComponent().getClassName());
        after.findViewById(R.id.pcpe_btn_home).performClick();
        assertEquals(Pcpe_Birtday_ACT_89.class.getName(), shadowOf(after).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Writes a 60x60 PNG filled with one colour into dir and returns the file; PNG is lossless, so
     * the quality value has no effect.
     */
    private File png(String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Reads the file name that a grid cell shows in pcpe_txt_item8.
     */
    private static String name(View cell) {
        return ((TextView) cell.findViewById(R.id.pcpe_txt_item8)).getText().toString();
    }

    private static void screenshot(Activity activity, String name) {
        screenshot(activity.getWindow().getDecorView(), name);
    }

    /**
     * Draws the view into a bitmap of its current size and saves it under target/screens;
     * createBitmap throws if the view has zero width or height.
     */
    private static void screenshot(View view, String name) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // An IO error becomes an assertion failure, so the test fails instead of passing
            // silently.
            throw new AssertionError(e);
        }
    }
}
