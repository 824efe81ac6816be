/*
 * Creates the folder if needed, then streams the bitmap into it as a lossless PNG, replacing any
 * existing file of the same name. It returns the result of compress, or false after printing the
 * stack trace when the file can't be opened or writing throws.
 */
package com.telvivo.maker;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

import kids.collage.maker.baby.photo.collage.editor.pcpe.AppState;

/**
 * Writes a creation as <name>.png into the creations folder, dcim/<AppState.BASE_DIR_NAME> on
 * external storage, which My Creations lists. width and height are the collage's size before
 * the editors trimmed its transparent border.
 */
public class ImageSaver {

    public static boolean save(Context context, Bitmap bitmap, int width, int height, String name) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.BASE_DIR_NAME);
        dir.mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"));
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return written;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
