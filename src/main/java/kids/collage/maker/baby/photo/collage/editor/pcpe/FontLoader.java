/*
 * Turns a font's asset path into a Typeface, and falls back to the default typeface when there is
 * nothing to load.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Typefaces of the fonts in assets, by their asset path (see Fonts.names).
 */
class FontLoader {

    /** Without a context or a font name, the default typeface. */
    static Typeface getTypeface(Context context, String fontName) {
        if (context == null || fontName == null) {
            return Typeface.DEFAULT;
        }
        // createFromAsset throws when the asset is missing, and every call builds a new Typeface,
        // since nothing is cached here.
        return Typeface.createFromAsset(context.getAssets(), fontName);
    }
}
