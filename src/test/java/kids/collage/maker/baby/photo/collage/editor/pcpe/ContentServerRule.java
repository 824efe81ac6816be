/*
 * Shared helpers for this package's Robolectric tests. pointAppAtServer starts one ContentServer
 * per JVM, keeps it in a static field for reuse, and copies its siteUrl into AppConfig.siteUrl.
 * stopImageLoads halts the image loader singleton, and idleUntil drives the main looper until a
 * condition holds.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import contentserver.ContentServer;

/** Starts the content stand-in once and points the app's address setting at it. */
final class ContentServerRule {
    private static ContentServer server;

    static void pointAppAtServer() {
        if (server == null) {
            server = ContentServer.start();
        }
        // Runs on every call, so each test resets the address even if an earlier test changed it.
        AppConfig.siteUrl = server.siteUrl();
    }

    /**
     * Ends the image loads still under way, so that none lands on a screen of this test once the
     * next test has begun.
     */
    static void stopImageLoads() {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().stop();
    }

    /** Runs the main looper until the condition holds (background tasks post their results there). */
    static void idleUntil(java.util.function.BooleanSupplier condition) {
        // The wait gets a fixed 20 s budget; each pass idles the looper and then sleeps 20 ms so
        // that background threads get time to post.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
