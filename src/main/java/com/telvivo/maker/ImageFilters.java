/*
 * Each filter follows the same path: pixels() copies the source into an int array, a primitive
 * (matrix, table, convolve, vignette or the alpha loop) rewrites every pixel, and bitmap() wraps
 * the array in a new bitmap. The primitives work only on these arrays, so the source bitmap is
 * never written to. Most public filters are one primitive with fixed numbers, and the rest chain
 * two or three primitives, each pass producing its own full-size bitmap. All channel results go
 * through clamp, so no value spills into a neighbouring channel.
 */
package com.telvivo.maker;

import android.graphics.Bitmap;

import java.util.Arrays;

/**
 * The filters behind ImageLoader.applyFilter. Each returns a new ARGB_8888 bitmap the size of the
 * source; every filter but alpha keeps each pixel's alpha.
 */
class ImageFilters {

	/** Luminance weights of red, green and blue. */
	private static final float[] LUMA = {0.299f, 0.587f, 0.114f};

	/** The colours dxEffect1..dxEffect39 lay over the photo, one each. */
	private static final int[] DX_TINTS = {
			0xFF0000, 0xBF5E4D, 0xE64700, 0xFFAD66, 0xBF7600, 0xE6C65C, 0xFFEB00, 0xB6BF4D,
			0xB1E600, 0xC4FF66, 0x58BF00, 0x86E65C, 0x27FF00, 0x4DBF4D, 0x00E623, 0x66FF95,
			0x00BF58, 0x5CE6B1, 0x00FFC4, 0x4DBFB6, 0x00D4E6, 0x66DCFF, 0x0076BF, 0x5C9BE6,
			0x004EFF, 0x4D5EBF, 0x0000E6, 0x7E66FF, 0x3B00BF, 0x9B5CE6, 0x9D00FF, 0xA54DBF,
			0xD400E6, 0xFF66F3, 0xBF0093, 0xE65CB1, 0xFF0076, 0xBF4D70, 0xE60023};

	/**
	 * Copies the whole bitmap into a row-major array with a stride equal to the width, so pixel
	 * (x, y) sits at y * width + x. Every primitive below relies on that layout.
	 */
	private static int[] pixels(Bitmap src) {
		int[] px = new int[src.getWidth() * src.getHeight()];
		src.getPixels(px, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return px;
	}

	/**
	 * Wraps a pixel array back into a bitmap the size of src. px must hold width × height entries
	 * in the same row-major order.
	 */
	private static Bitmap bitmap(int[] px, Bitmap src) {
		return Bitmap.createBitmap(px, src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/**
	 * Rounds a channel into 0..255: 300.4 gives 255, -12 gives 0, and 127.5 gives 128. Factors
	 * above 1 and negative offsets are allowed upstream because of this.
	 */
	private static int clamp(float v) {
		return v <= 0 ? 0 : v >= 255 ? 255 : Math.round(v);
	}

	/**
	 * r' = m[0] r + m[1] g + m[2] b + m[3]; g' and b' likewise from m[4..7] and m[8..11].
	 */
	private static Bitmap matrix(Bitmap src, float... m) {
		int[] px = pixels(src);
		for (int i = 0; i < px.length; i++) {
			int c = px[i];
			int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
			// Red, green and blue are read from the source value before anything is written, so
			// each output channel uses the original three inputs. The alpha bits are copied
			// unchanged.
			px[i] = (c & 0xFF000000)
					| clamp(m[0] * r + m[1] * g + m[2] * b + m[3]) << 16
					| clamp(m[4] * r + m[5] * g + m[6] * b + m[7]) << 8
					| clamp(m[8] * r + m[9] * g + m[10] * b + m[11]);
		}
		return bitmap(px, src);
	}

	/** Each channel times its factor, plus its offset. */
	private static Bitmap scale(Bitmap src, float fr, float fg, float fb, float or, float og, float ob) {
		// The matrix is diagonal plus offsets, so each channel depends only on itself. For
		// example, fr 2 with or 10 turns a red of 100 into 210.
		return matrix(src, fr, 0, 0, or, 0, fg, 0, og, 0, 0, fb, ob);
	}

	/** The same 256-entry table on red, green and blue. */
	private static Bitmap table(Bitmap src, int[] table) {
		int[] px = pixels(src);
		for (int i = 0; i < px.length; i++) {
			int c = px[i];
			// Alpha is masked off the source and kept. The table must have 256 entries, and they
			// are shifted without a clamp, so each entry has to lie within 0..255 or it leaks into
			// the next channel.
			px[i] = (c & 0xFF000000) | table[(c >> 16) & 0xFF] << 16 | table[(c >> 8) & 0xFF] << 8
					| table[c & 0xFF];
		}
		return bitmap(px, src);
	}

	/** s = 0 gives grey, 1 the colours as they are, above 1 stronger colours. */
	private static float[] saturation(float s, float offset) {
		// The luma weights sum to 1, so every row sums to 1 for any s, and pure greys come out
		// unchanged. For s = 1.6 the red row is 1.421, -0.352, -0.068, which pushes red away from
		// the luminance.
		float[] m = new float[12];
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 3; col++)
				m[row * 4 + col] = (1 - s) * LUMA[col] + (row == col ? s : 0);
			m[row * 4 + 3] = offset;
		}
		return m;
	}

	/** The luminance, times fr, fg and fb, in red, green and blue. */
	private static Bitmap toned(Bitmap src, float fr, float fg, float fb, float offset) {
		return matrix(src, fr * LUMA[0], fr * LUMA[1], fr * LUMA[2], offset,
				fg * LUMA[0], fg * LUMA[1], fg * LUMA[2], offset,
				fb * LUMA[0], fb * LUMA[1], fb * LUMA[2], offset);
	}

	/** Applies a (2 radius + 1)-square kernel to red, green and blue; edge pixels repeat outwards. */
	private static Bitmap convolve(Bitmap src, int radius, float[] kernel) {
		int w = src.getWidth(), h = src.getHeight(), size = 2 * radius + 1;
		// Results go into a separate out array, so every pixel reads unfiltered neighbours.
		// Writing back into in would feed already-filtered values into the pixels that follow.
		int[] in = pixels(src), out = new int[in.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				float r = 0, g = 0, b = 0;
				for (int ky = 0; ky < size; ky++) {
					// Rows and columns outside the image are clamped to the border. At x = 0 with
					// radius 1, column 0 is therefore read twice instead of reading outside the
					// array.
					int row = Math.min(h - 1, Math.max(0, y + ky - radius)) * w;
					for (int kx = 0; kx < size; kx++) {
						int c = in[row + Math.min(w - 1, Math.max(0, x + kx - radius))];
						float k = kernel[ky * size + kx];
						r += k * ((c >> 16) & 0xFF);
						g += k * ((c >> 8) & 0xFF);
						b += k * (c & 0xFF);
					}
				}
				// Alpha comes from the centre pixel only, and the kernel never touches it.
				out[y * w + x] = (in[y * w + x] & 0xFF000000) | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
			}
		}
		return bitmap(out, src);
	}

	/** Darkens towards the corners: by strength at the corners, by nothing at the centre. */
	private static Bitmap vignette(Bitmap src, float strength) {
		int w = src.getWidth(), h = src.getHeight();
		int[] px = pixels(src);
		// max is the squared distance from the centre to a corner, so the ratio below runs from 0
		// at the centre to 1 at each corner.
		float cx = (w - 1) / 2f, cy = (h - 1) / 2f, max = cx * cx + cy * cy;
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int i = y * w + x, c = px[i];
				// With strength 0.6 (lomo), a corner pixel is scaled by 0.4 and a pixel halfway
				// out along the diagonal by 1 - 0.6 × 0.25 = 0.85. max is 0 only for a 1 × 1
				// bitmap, and the guard there avoids dividing by zero.
				float f = max == 0 ? 1 : 1 - strength * ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / max;
				px[i] = (c & 0xFF000000) | clamp(f * ((c >> 16) & 0xFF)) << 16
						| clamp(f * ((c >> 8) & 0xFF)) << 8 | clamp(f * (c & 0xFF));
			}
		}
		return bitmap(px, src);
	}

	/** Lays the colour over the photo at 30%. */
	private static Bitmap tint(Bitmap src, int color) {
		// Each channel becomes 0.7 × its value + 0.3 × the colour's channel. A pixel red of 100
		// under a colour red of 200 gives 70 + 60 = 130. Only the low 24 bits of color are read.
		return scale(src, 0.7f, 0.7f, 0.7f, 0.3f * ((color >> 16) & 0xFF),
				0.3f * ((color >> 8) & 0xFF), 0.3f * (color & 0xFF));
	}

	public static Bitmap sepia(Bitmap src) {
		// On white (255, 255, 255): red 1.351 × 255 clips to 255, green 1.203 × 255 clips to 255,
		// and blue 0.937 × 255 ≈ 238.9 rounds to 239.
		return matrix(src, 0.393f, 0.769f, 0.189f, 0, 0.349f, 0.686f, 0.168f, 0,
				0.272f, 0.534f, 0.131f, 0);
	}

	/** Half sepia, half the photo. */
	public static Bitmap sepia2(Bitmap src) {
		return matrix(src, 0.6965f, 0.3845f, 0.0945f, 0, 0.1745f, 0.843f, 0.084f, 0,
				0.136f, 0.267f, 0.5655f, 0);
	}

	public static Bitmap gray(Bitmap src) {
		return matrix(src, saturation(0, 0));
	}

	public static Bitmap invert(Bitmap src) {
		// r' = 255 - r, so 30 becomes 225, and applying the filter twice gives the original
		// colours back.
		return scale(src, -1, -1, -1, 255, 255, 255);
	}

	/** Changes the saturation by percent: -100 is grey, 0 the photo as it is. */
	public static Bitmap saturate(Bitmap src, int percent) {
		// percent 60 gives s = 1.6, and percent -100 gives s = 0, the same matrix gray() uses.
		return matrix(src, saturation(1 + percent / 100f, 0));
	}

	/** Spreads the channels away from mid-grey (value from -255 to 255; 0 changes nothing). */
	public static Bitmap contrast(Bitmap src, int value) {
		// f is 1 at value 0, and at 20 it is 259 × 275 / (255 × 239) ≈ 1.169. The offset 128 (1 -
		// f) keeps 128 fixed, so 200 becomes 200 × 1.169 - 21.6 ≈ 212.
		float f = 259f * (value + 255) / (255f * (259 - value));
		return scale(src, f, f, f, 128 * (1 - f), 128 * (1 - f), 128 * (1 - f));
	}

	/** Gamma of value / 10: 15 is 1.5, which lightens the mid-tones. */
	public static Bitmap gamma(Bitmap src, int value) {
		int[] t = new int[256];
		for (int i = 0; i < 256; i++)
			t[i] = clamp((float) (255 * Math.pow(i / 255.0, 10.0 / value)));
		return table(src, t);
	}

	/** Leaves levels values per channel, spread evenly from 0 to 255. */
	public static Bitmap posterize(Bitmap src, int levels) {
		int[] t = new int[256];
		for (int i = 0; i < 256; i++)
			t[i] = i * levels / 256 * 255 / (levels - 1);
		return table(src, t);
	}

	/** Makes the photo percent more transparent. */
	public static Bitmap alpha(Bitmap src, int percent) {
		int[] px = pixels(src);
		for (int i = 0; i < px.length; i++)
			px[i] = ((px[i] >>> 24) * (100 - percent) / 100) << 24 | (px[i] & 0xFFFFFF);
		return bitmap(px, src);
	}

	/** Adds value to every channel. */
	public static Bitmap brighten(Bitmap src, int value) {
		// Negative values darken. clamp stops each channel at 0 and 255, so 250 + 20 gives 255.
		return scale(src, 1, 1, 1, value, value, value);
	}

	/** Exposes value percent longer: every channel times (100 + value) / 100. */
	public static Bitmap expose(Bitmap src, int value) {
		// value 50 gives a factor of 1.5, so 100 becomes 150 and anything from 170 up clips to
		// 255.
		float f = (100 + value) / 100f;
		return scale(src, f, f, f, 0, 0, 0);
	}

	/** Red times 1.5. */
	public static Bitmap boostRed(Bitmap src) {
		return scale(src, 1.5f, 1, 1, 0, 0, 0);
	}

	/** Adds r, g and b to their channels. */
	public static Bitmap shiftColors(Bitmap src, int r, int g, int b) {
		return scale(src, 1, 1, 1, r, g, b);
	}

	public static Bitmap sharpen(Bitmap src) {
		// The weights sum to 1, so flat areas stay unchanged and only edges get stronger.
		return convolve(src, 1, new float[] {0, -1, 0, -1, 5, -1, 0, -1, 0});
	}

	/** Box blur: each pixel becomes the mean of the (2 radius + 1)-square around it. */
	public static Bitmap blur(Bitmap src, int radius) {
		// radius 2 gives 25 weights of 0.04 each. The work per pixel grows with (2 radius + 1)²,
		// so larger radii get slow quickly.
		float[] k = new float[(2 * radius + 1) * (2 * radius + 1)];
		Arrays.fill(k, 1f / k.length);
		return convolve(src, radius, k);
	}

	/** A little more colour and contrast. */
	public static Bitmap adjust(Bitmap src) {
		// Saturation is raised first, so the contrast step spreads the already strengthened
		// colours.
		return contrast(saturate(src, 20), 20);
	}

	/** Strong contrast and dark corners. */
	public static Bitmap lomo(Bitmap src) {
		return vignette(contrast(src, 40), 0.6f);
	}

	/** Warm and faded. */
	public static Bitmap earlyBird(Bitmap src) {
		// White becomes (255, 234, 173): 0.85 × 255 + 40 clips to 255, 0.8 × 255 + 30 = 234, and
		// 0.6 × 255 + 20 = 173.
		return scale(src, 0.85f, 0.8f, 0.6f, 40, 30, 20);
	}

	/** Warm, faded and dark at the corners. */
	public static Bitmap earlyBird2(Bitmap src) {
		return vignette(earlyBird(src), 0.4f);
	}

	/** Cool: less red, more blue. */
	public static Bitmap anna1(Bitmap src) {
		return scale(src, 0.85f, 1, 1.1f, 0, 5, 20);
	}

	/** Magenta: less green. */
	public static Bitmap anna2(Bitmap src) {
		return scale(src, 1.05f, 0.85f, 1.05f, 10, 0, 10);
	}

	/** Red taken out; green and blue lifted. */
	public static Bitmap blueGreen(Bitmap src) {
		// Red is scaled by 0.2, so a red of 200 drops to 40, while green and blue only gain their
		// offsets.
		return scale(src, 0.2f, 1, 1, 0, 10, 25);
	}

	public static Bitmap pop1(Bitmap src) {
		return saturate(src, 60);
	}

	public static Bitmap pop2(Bitmap src) {
		// As in adjust, saturation comes first and contrast works on its result.
		return contrast(saturate(src, 80), 30);
	}

	/** The luminance in reds, oranges and yellows. */
	public static Bitmap redScale(Bitmap src) {
		// On white (luminance 255): red 1.2 × 255 + 20 clips to 255, green 0.6 × 255 + 20 = 173,
		// and blue 0.2 × 255 + 20 = 71.
		return toned(src, 1.2f, 0.6f, 0.2f, 20);
	}

	/** Burnt warm: red up, blue down, more contrast, dark corners. */
	public static Bitmap toster(Bitmap src) {
		// Three passes run in this order: the warm shift, then contrast 20 on the shifted colours,
		// then the vignette, so the corners darken after the contrast has been applied.
		return vignette(contrast(scale(src, 1.1f, 1, 0.8f, 30, 10, 0), 20), 0.3f);
	}

	/**
	 * dxEffectN uses DX_TINTS[N - 1]. The table has 39 entries, one per method.
	 */
	public static Bitmap dxEffect1(Bitmap src) {
		return tint(src, DX_TINTS[0]);
	}

	public static Bitmap dxEffect2(Bitmap src) {
		return tint(src, DX_TINTS[1]);
	}

	public static Bitmap dxEffect3(Bitmap src) {
		return tint(src, DX_TINTS[2]);
	}

	public static Bitmap dxEffect4(Bitmap src) {
		return tint(src, DX_TINTS[3]);
	}

	public static Bitmap dxEffect5(Bitmap src) {
		return tint(src, DX_TINTS[4]);
	}

	public static Bitmap dxEffect6(Bitmap src) {
		return tint(src, DX_TINTS[5]);
	}

	public static Bitmap dxEffect7(Bitmap src) {
		return tint(src, DX_TINTS[6]);
	}

	public static Bitmap dxEffect8(Bitmap src) {
		return tint(src, DX_TINTS[7]);
	}

	public static Bitmap dxEffect9(Bitmap src) {
		return tint(src, DX_TINTS[8]);
	}

	public static Bitmap dxEffect10(Bitmap src) {
		return tint(src, DX_TINTS[9]);
	}

	public static Bitmap dxEffect11(Bitmap src) {
		return tint(src, DX_TINTS[10]);
	}

	public static Bitmap dxEffect12(Bitmap src) {
		return tint(src, DX_TINTS[11]);
	}

	public static Bitmap dxEffect13(Bitmap src) {
		return tint(src, DX_TINTS[12]);
	}

	public static Bitmap dxEffect14(Bitmap src) {
		return tint(src, DX_TINTS[13]);
	}

	public static Bitmap dxEffect15(Bitmap src) {
		return tint(src, DX_TINTS[14]);
	}

	public static Bitmap dxEffect16(Bitmap src) {
		return tint(src, DX_TINTS[15]);
	}

	public static Bitmap dxEffect17(Bitmap src) {
		return tint(src, DX_TINTS[16]);
	}

	public static Bitmap dxEffect18(Bitmap src) {
		return tint(src, DX_TINTS[17]);
	}

	public static Bitmap dxEffect19(Bitmap src) {
		return tint(src, DX_TINTS[18]);
	}

	public static Bitmap dxEffect20(Bitmap src) {
		return tint(src, DX_TINTS[19]);
	}

	public static Bitmap dxEffect21(Bitmap src) {
		return tint(src, DX_TINTS[20]);
	}

	public static Bitmap dxEffect22(Bitmap src) {
		return tint(src, DX_TINTS[21]);
	}

	public static Bitmap dxEffect23(Bitmap src) {
		return tint(src, DX_TINTS[22]);
	}

	public static Bitmap dxEffect24(Bitmap src) {
		return tint(src, DX_TINTS[23]);
	}

	public static Bitmap dxEffect25(Bitmap src) {
		return tint(src, DX_TINTS[24]);
	}

	public static Bitmap dxEffect26(Bitmap src) {
		return tint(src, DX_TINTS[25]);
	}

	public static Bitmap dxEffect27(Bitmap src) {
		return tint(src, DX_TINTS[26]);
	}

	public static Bitmap dxEffect28(Bitmap src) {
		return tint(src, DX_TINTS[27]);
	}

	public static Bitmap dxEffect29(Bitmap src) {
		return tint(src, DX_TINTS[28]);
	}

	public static Bitmap dxEffect30(Bitmap src) {
		return tint(src, DX_TINTS[29]);
	}

	public static Bitmap dxEffect31(Bitmap src) {
		return tint(src, DX_TINTS[30]);
	}

	public static Bitmap dxEffect32(Bitmap src) {
		return tint(src, DX_TINTS[31]);
	}

	public static Bitmap dxEffect33(Bitmap src) {
		return tint(src, DX_TINTS[32]);
	}

	public static Bitmap dxEffect34(Bitmap src) {
		return tint(src, DX_TINTS[33]);
	}

	public static Bitmap dxEffect35(Bitmap src) {
		return tint(src, DX_TINTS[34]);
	}

	public static Bitmap dxEffect36(Bitmap src) {
		return tint(src, DX_TINTS[35]);
	}

	public static Bitmap dxEffect37(Bitmap src) {
		return tint(src, DX_TINTS[36]);
	}

	public static Bitmap dxEffect38(Bitmap src) {
		return tint(src, DX_TINTS[37]);
	}

	public static Bitmap dxEffect39(Bitmap src) {
		return tint(src, DX_TINTS[38]);
	}
}
