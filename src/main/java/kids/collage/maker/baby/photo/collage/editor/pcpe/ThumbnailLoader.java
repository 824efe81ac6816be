/*
 * Clears the given layout, then adds one square ImageView for each id in FrameResources96.ids.
 * Each view loads the image at the same position in AppState2.images through the Universal Image
 * Loader singleton and gets a ThumbTapListener. Each view's id is its loop index, which the
 * listener turns back into the drawable id it sends to the FrameSelector.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.StrictMode;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ThumbnailLoader {
    static public ArrayList thumbnails = new ArrayList();
    static public DisplayImageOptions displayOptions;

    public static void populateThumbnails(final Context context, final LinearLayout thumbnailsLayout, final FrameSelector frameSelector, int paramSelectedIndex) {
        // Replaces the calling thread's StrictMode policy with one that permits everything, and
        // the change lasts beyond this call.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error)
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // getDimension returns pixels as a float, and the cast drops the fraction, so 72.75
        // becomes 72.
        final int drawableSize = (int) context.getResources().getDimension(R.dimen.textureSize);
        if (thumbnailsLayout != null)
            thumbnailsLayout.removeAllViewsInLayout();
        final int[] resIdArray = FrameResources96.ids;

        for (int i = 0; i < resIdArray.length; i++) {
            final LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(drawableSize,
                    drawableSize);
            layout.setMargins(5, 5, 5, 5); // spacing around each thumbnail
            final ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layout);
            // AppState2.images must hold at least as many entries as FrameResources96.ids, because
            // index i is read for every id. The RGB_565 option stores two bytes per pixel instead
            // of four for ARGB_8888.
            ImageLoader.getInstance().displayImage((String) AppState2.images.get(i), imageView, displayOptions, new FallbackLoadListener(), new SilentProgressListener());
            imageView.setId(i);
            imageView.setOnClickListener(new ThumbTapListener(imageView, frameSelector, resIdArray));
            thumbnailsLayout.addView(imageView);
        }
    }
}
