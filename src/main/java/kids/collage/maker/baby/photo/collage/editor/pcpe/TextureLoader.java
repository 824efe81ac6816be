/*
 * Fills a layout with one square ImageView per entry in FrameResources84.textures. Each view is
 * loaded asynchronously through the shared ImageLoader and wired to a TextureClickListener that
 * reports the chosen texture.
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

public class TextureLoader {

    public static ArrayList loadedTextures = new ArrayList();
    public static DisplayImageOptions displayOptions;
    /**
     * Adds one square ImageView per entry of FrameResources84.textures. Each view loads
     * StickerStore.selectedPaths at the same index, so selectedPaths needs at least as many
     * entries as there are textures.
     */
    public static void populateTextures(Context context, LinearLayout textureView, FrameSelector listener, int frameId)
    {
        // Relaxes StrictMode for the calling thread, so loading from here on is neither blocked
        // nor reported.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // The static options are rebuilt on every call and shared by every thumbnail: a stub while
        // loading, an error image on failure, caching in memory and on disk, and RGB_565 decoding.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error)
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // getDimension returns pixels; the value is truncated to int and used for both sides of
        // each square.
        int dimen = (int) context.getResources().getDimension(R.dimen.textureSize);
        if(null!=textureView)
        {
            textureView.removeAllViewsInLayout();
        }

        int []backTextures=FrameResources84.textures;
        for(int index=0;index<backTextures.length;index++)
        {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dimen, dimen);
            // Margins are raw pixels, not scaled by density.
            params.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);

            ImageLoader.getInstance().displayImage((String) StickerStore.selectedPaths.get(index), imageView,displayOptions, new ImageLoadingAdapter(), new ImageProgressListener());

            // The id is the index; TextureClickListener reads it back to pick textureIds[index],
            // so ids start at 0 and follow list order.
            imageView.setId(index);
            imageView.setOnClickListener(new TextureClickListener(imageView,listener,backTextures));
            textureView.addView(imageView);
        }

    }


}
