/*
 * Control stays on the Robolectric main looper: simulated time runs once for the splash, each
 * started activity is then created in turn, and real time passes last so work posted back to the
 * main thread can run before drawing.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app in Robolectric (its host here) from SplashActivity with the content
 * stand-in up, follows the screens it opens, says which it reached and saves a screenshot.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ContentServerRule.pointAppAtServer();
        Activity screen = Robolectric.setupActivity(SplashActivity.class);
        // This advances the main looper's clock by 2.1 s; a start the splash posts with a longer
        // delay would not be seen, and the splash would be the screen reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent next = shadowOf(screen).getNextStartedActivity();
        while (next != null) {
            // Builds the activity class named by the intent's component, passing that intent. An
            // implicit intent with no component throws NullPointerException, and a class that is
            // not an activity throws ClassCastException.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            next = shadowOf(screen).getNextStartedActivity();
        }
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = screen.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The target folder is not created here, so FileOutputStream throws if it is missing.
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached screen: " + screen.getClass().getSimpleName() + "; screenshot: " + file.getAbsolutePath());
    }
}
