/*
 * Filename filter that accepts only names ending in .png, in any case, so photo.PNG passes; the
 * directory argument is not checked.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
    final Pcpe_Birtday_ACT_8 activity;
    PngFileFilter(Pcpe_Birtday_ACT_8 parent) {
        activity = parent;
    }

    @SuppressLint({"DefaultLocale"})
    @Override
    public boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(".png");
    }
}
