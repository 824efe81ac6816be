/*
 * Robolectric tests of the launch and home screens. The splash hands over to the home once its
 * delay has passed, a cell in the home's app grid opens a store link, and Back leads to the exit
 * screen, whose buttons return home or close it. With no active network, the exit screen shows a
 * toast and sets no adapter. Each test points the app at the content server first and stops image
 * loads afterwards.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.velsavel.adsnetwork.PCPE_AdnetworkE;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    @Before
    public void setUp() {
        ContentServerRule.pointAppAtServer();
    }

    @After
    public void stopImageLoads() {
        ContentServerRule.stopImageLoads();
    }

    @Test
    public void splashOpensTheHome() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Advances the main looper by 2100 ms so the splash's delayed work has run before the next
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Pcpe_Birtday_ACT_89.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appGridShowsStartListAndOpensLink() {
        Pcpe_Birtday_ACT_89 home = Robolectric.setupActivity(Pcpe_Birtday_ACT_89.class);
        GridView grid = home.findViewById(R.id.pcpe_grid_apps);
        // Before tapping, waits for the adapter, three cells and a bitmap icon in the first cell.
        ContentServerRule.idleUntil(() -> grid.getAdapter() != null && grid.getChildCount() == 3
                && ((ImageView) grid.getChildAt(0).findViewById(R.id.img_appicon)).getDrawable() instanceof BitmapDrawable);
        grid.getChildAt(1).performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Cell 1 opens entry 1 of the ad store's link list as an ACTION_VIEW intent.
        assertEquals(com.velsavel.adsnetwork.AdStore.appLinks.get(1), view.getDataString());
        assertTrue(view.getDataString().startsWith("market://details?id=com.example."));
    }

    @Test
    public void backReachesExitScreenWhoseBackAndCloseWork() {
        Pcpe_Birtday_ACT_89 home = Robolectric.setupActivity(Pcpe_Birtday_ACT_89.class);
        home.onBackPressed();
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(PCPE_AdnetworkE.class.getName(), exit.getComponent().getClassName());

        PCPE_AdnetworkE exitScreen = Robolectric.buildActivity(PCPE_AdnetworkE.class, exit).setup().get();
        GridView grid = exitScreen.findViewById(R.id.Grid_ad);
        // The exit grid is ready once its adapter holds four entries.
        ContentServerRule.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);

        exitScreen.findViewById(R.id.btn_ad_back).performClick();
        assertEquals(Pcpe_Birtday_ACT_89.class.getName(),
                shadowOf(exitScreen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exitScreen.isFinishing());

        // A fresh exit screen is built, because the first one is already finishing.
        PCPE_AdnetworkE again = Robolectric.setupActivity(PCPE_AdnetworkE.class);
        again.findViewById(R.id.btn_ad_close).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void exitScreenWithoutNetworkSaysSo() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        PCPE_AdnetworkE exitScreen = Robolectric.setupActivity(PCPE_AdnetworkE.class);
        // Idling runs any queued work before the toast text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ((GridView) exitScreen.findViewById(R.id.Grid_ad)).getAdapter());
    }
}
