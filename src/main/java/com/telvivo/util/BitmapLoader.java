/*
 * Decodes twice: a bounds-only pass fills outWidth and outHeight without allocating pixels, then a
 * real decode runs at the chosen sample size. Options passed in by the caller are changed in
 * place. A file that can't be opened or decoded gives null.
 */
package com.telvivo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Decodes an image file no larger than a bound: subsampled by a power of two, then, with
 * exact set, scaled down to fit the bound with its proportions kept.
 */
public class BitmapLoader {

    public static Bitmap loadBitmap(Context context, int maxWidth, int maxHeight, boolean exact,
                                    BitmapFactory.Options options, String path) {
        if (options == null) {
            options = new BitmapFactory.Options();
        }
        options.inJustDecodeBounds = true;
        decode(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size while halving once more would still meet either bound. A 4000 ×
        // 3000 image with an 800 × 800 bound stops at 4 and decodes to about 1000 × 750, which
        // exact then scales by min(0.8, 1.07) to 800 × 600.
        while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
                || options.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = decode(path, options);
        // Without exact, the result can exceed the bound by a factor of up to just under two.
        if (bitmap == null || !exact || (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight)) {
            return bitmap;
        }
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        // Math.max(1, …) keeps each side at least one pixel when the scaled size truncates to
        // zero.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
