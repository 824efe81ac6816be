/*
 * Fills a LinearLayout with square thumbnails, one for each entry of ButtonIds.ids. Each thumbnail
 * shows the path at the same index of CollageStore.selectedPaths through Universal Image Loader
 * and gets a FrameSelectListener. The display options live in the static field displayOptions and
 * are rebuilt on every call.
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

public class ThumbnailGallery {

   
    public static DisplayImageOptions displayOptions;
    public static ArrayList imageUrls = new ArrayList();

    public static void populateThumbnails(Context context, LinearLayout layout, FrameSelector selectListener, int selectedItemId){

        // The permit-all thread policy allows disk and network access on the calling thread from
        // now on, not only inside this method.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Display options for the thumbnails
        displayOptions = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.ic_stub) 
        .showImageForEmptyUri(R.drawable.ic_empty) 
        .showImageOnFail(R.drawable.ic_error) 
        .resetViewBeforeLoading(true) 
        .cacheInMemory(true) 
        .cacheOnDisk(true) 
        .bitmapConfig(Bitmap.Config.RGB_565) 

        .build();

        // getDimension returns pixels, so each thumbnail is a square of that many pixels with a 5
        // pixel margin on every side.
        int textureSize = (int)context.getResources().getDimension(R.dimen.textureSize);

        if(layout != null)
            layout.removeAllViewsInLayout();

        // The loop length comes from ButtonIds.ids, so selectedPaths must hold at least that many
        // entries, or get(i) throws.
        int actualIds[] = ButtonIds.ids;


        for (int i = 0; i < actualIds.length; i++){

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(textureSize, textureSize);
            lp.setMargins(5, 5, 5, 5);

            // Each view's id becomes its index i, which lines it up with entry i of both
            // selectedPaths and ids.
            ImageView imageView = new ImageView(context);

            imageView.setLayoutParams(lp);

            // The list entry is cast to String. While loading the loader shows ic_stub, for an
            // empty URI ic_empty, and on failure ic_error.
            ImageLoader.getInstance().displayImage((String)CollageStore.selectedPaths.get(i), imageView, displayOptions, new EmptyImageLoadListener(), new NullProgressListener()
            );

            // Set Id
            imageView.setId(i);

            // Set ClickListener
            imageView.setOnClickListener(new FrameSelectListener(imageView, selectListener, actualIds));

            layout.addView(imageView);
        }
    }
}
