/*
 * Robolectric tests of the ImageFilters helpers and ImageLoader.applyFilter, run with native
 * graphics so that Bitmap pixels are real. Small bitmaps are built from the colours P, Q and R
 * with image(), passed through a filter, and compared pixel by pixel against hand-computed results
 * with assertPixels. The third test runs every FilterType on one 2x2 image. It checks that each
 * type gives a non-null bitmap, that the results differ from one another, and that one overlay
 * effect gives an exact colour.
 */
package com.telvivo.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.telvivo.filter.FilterType;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageFiltersTest {

    /**
     * R differs from P only in blue (240 against 200), so under brighten(30) R hits the 255 clamp
     * and P does not; Q's blue of 20 hits 0 under shiftColors(-30).
     */
    private static final int P = Color.rgb(100, 150, 200), Q = Color.rgb(50, 100, 20), R = Color.rgb(100, 150, 240);

    private static Bitmap image(int w, int... colors) {
        // Height is colors.length / w, so the colour count must be a multiple of w; 3 colours at
        // width 3 give a 3x1 image.
        Bitmap bmp = Bitmap.createBitmap(w, colors.length / w, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < colors.length; i++) {
            // Pixels fill row by row, with index i at column i % w and row i / w; with w = 3,
            // index 4 lands at (1, 1).
            bmp.setPixel(i % w, i / w, colors[i]);
        }
        return bmp;
    }

    private static void assertPixels(Bitmap result, int... expected) {
        // Only as many pixels as are given get checked, starting top-left, so saturate(src, -70)
        // with one expected value tests pixel (0,0) alone.
        for (int i = 0; i < expected.length; i++) {
            int x = i % result.getWidth(), y = i / result.getWidth(), got = result.getPixel(x, y);
            assertEquals("pixel " + x + "," + y + " was " + Integer.toHexString(got), expected[i], got);
        }
    }

    @Test
    public void colourFiltersComputeEachChannel() {
        Bitmap src = image(3, P, Q, R);
        // Invert takes 255 minus each channel: P (100,150,200) becomes (155,105,55).
        assertPixels(ImageFilters.invert(src), Color.rgb(155, 105, 55), Color.rgb(205, 155, 235), Color.rgb(155, 105, 15));
        // luminance .299 r + .587 g + .114 b
        assertPixels(ImageFilters.gray(src), Color.rgb(141, 141, 141), Color.rgb(76, 76, 76), Color.rgb(145, 145, 145));
        assertPixels(ImageFilters.sepia(image(2, Q, R)), Color.rgb(100, 89, 70), Color.rgb(200, 178, 139));
        // brighter, clamped at 255; shifted, clamped at 0
        assertPixels(ImageFilters.brighten(src, 30), Color.rgb(130, 180, 230), Color.rgb(80, 130, 50), Color.rgb(130, 180, 255));
        assertPixels(ImageFilters.shiftColors(src, 0, 0, -30), Color.rgb(100, 150, 170), Color.rgb(50, 100, 0), Color.rgb(100, 150, 210));
        assertPixels(ImageFilters.saturate(src, -70), Color.rgb(129, 144, 159));
        // At -100 all saturation is gone, matching the grey 141 that gray(src) gives for P: 29.9 +
        // 88.05 + 22.8 = 140.75, rounded to 141.
        assertPixels(ImageFilters.saturate(src, -100), Color.rgb(141, 141, 141));
        assertPixels(ImageFilters.contrast(src, 70), Color.rgb(79, 166, 254));
        assertPixels(ImageFilters.contrast(src, 0), P);
        assertPixels(ImageFilters.posterize(src, 8), Color.rgb(109, 145, 218));
        assertPixels(ImageFilters.gamma(src, 15), Color.rgb(137, 179, 217));
        // Exposure 10 scales each channel by 1.1, so 150 becomes 165 and 200 becomes 220.
        assertPixels(ImageFilters.expose(src, 10), Color.rgb(110, 165, 220));
        // boostRed multiplies red by 1.5 and leaves green and blue alone: 100 becomes 150 and 50
        // becomes 75.
        assertPixels(ImageFilters.boostRed(src), Color.rgb(150, 150, 200), Color.rgb(75, 100, 20));
        // Alpha 10 takes ten percent off full opacity: 255 × 0.9 = 229.5, which gives 229.
        assertEquals(229, Color.alpha(ImageFilters.alpha(src, 10).getPixel(0, 0)));
        // Invert keeps alpha, so a half-transparent black still has alpha 0x80.
        assertEquals(0x80, Color.alpha(ImageFilters.invert(image(1, Color.argb(0x80, 0, 0, 0))).getPixel(0, 0)));
    }

    @Test
    public void blurAveragesAndSharpenStressesNeighbours() {
        int k = Color.BLACK, w = Color.WHITE, g = Color.rgb(100, 100, 100);
        // with the edges repeated, every 3x3 square holds the white centre once
        Bitmap blurred = ImageFilters.blur(image(3, k, k, k, k, w, k, k, k, k), 1);
        // One white 255 among nine samples gives 255 / 9 = 28.3, hence 28.
        int mean = Color.rgb(28, 28, 28);
        assertPixels(blurred, mean, mean, mean, mean, mean, mean, mean, mean, mean);
        Bitmap sharp = ImageFilters.sharpen(image(3, g, g, g, g, Color.rgb(120, 120, 120), g, g, g, g));
        int edge = Color.rgb(80, 80, 80);
        // These expected values follow a centre weight of 5 with −1 on each side neighbour: the
        // centre is 5·120 − 4·100 = 200, side cells are 5·100 − (120 + 3·100) = 80, and corners
        // touch no 120 and stay 100.
        assertPixels(sharp, g, edge, g, edge, Color.rgb(200, 200, 200), edge, g, edge, g);
    }

    @Test
    public void everyFilterTypeGivesItsOwnImage() {
        Bitmap src = image(2, P, Q, R, Color.GRAY);
        ImageLoader loader = new ImageLoader(RuntimeEnvironment.getApplication(), 0, 2, 2, src);
        Set<String> looks = new HashSet<>();
        for (FilterType type : FilterType.values()) {
            Bitmap result = loader.applyFilter(type, "0");
            assertNotNull(type.name(), result);
            int[] px = new int[4];
            result.getPixels(px, 0, 2, 0, 0, 2, 2);
            // Each result's four pixels become one string, so outputs with the same pixels merge
            // into one set entry.
            looks.add(java.util.Arrays.toString(px));
        }
        // Any two types giving the same four pixels lower this count below 68.
        assertEquals(68, looks.size());
        // A filter returns a new bitmap, not the source object.
        assertNotSame(src, loader.applyFilter(FilterType.Invert, "0"));
        // dxEffect1 lays red over the photo at 30%
        assertPixels(loader.applyFilter(FilterType.DXeffect1, "0"), Color.rgb(147, 105, 140));
    }
}
