/*
 * Holder that cannot be instantiated; it builds the Universal Image Loader options the frame
 * catalogues share.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * What the frame catalogues ACT_91..97 share: their thumbnails' display options (as ACT_90 builds
 * them; the home's app icons use them too) and their layout, pcpe_birthday_xml_file_65 (ACT_90's
 * grid with a native ad below).
 */
final class FrameCatalog {

    private FrameCatalog() {
    }

    static DisplayImageOptions displayOptions() {
        // Builds a new options object on each call. Thumbnails show a stub while loading, an empty
        // image for a null URI and an error image on failure. They are cleared before each load so
        // a recycled view does not show an old thumbnail. They are cached in memory and on disk,
        // and decoded as RGB_565, two bytes a pixel with no alpha.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error)
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }
}
