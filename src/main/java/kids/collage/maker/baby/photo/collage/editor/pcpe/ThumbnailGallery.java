package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.StrictMode;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import java.util.ArrayList;

public class ThumbnailGallery {

   
    /**
     * Shared by every call and rebuilt each time populateThumbnails runs.
     */
    public static d_2 displayOptions;
    public static ArrayList imageUrls = new ArrayList();

    public static void populateThumbnails(Context context, LinearLayout layout, FrameSelector selectListener, int selectedItemId){

        // permitAll turns off StrictMode checks on the calling thread, so disk or network work
        // there is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Display options for the thumbnails
        displayOptions = new f_2()
        .b(R.drawable.ic_stub) 
        .c(R.drawable.ic_empty) 
        .d(R.drawable.ic_error) 
        .a(true) 
        .b(true) 
        .c(true) 
        .a(Bitmap.Config.RGB_565) 

        .a();

        // getDimension returns pixels, and each thumbnail is a square of that size.
        int textureSize = (int)context.getResources().getDimension(R.dimen.textureSize);

        // Clears the old thumbnails so that repeated calls do not stack duplicates.
        if(layout != null)
            layout.removeAllViewsInLayout();

        int actualIds[] = ButtonIds.ids;


        // The count comes from ButtonIds.ids. CollageStore.selectedPaths needs at least that many
        // entries, or get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < actualIds.length; i++){

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(textureSize, textureSize);
            // Margins are raw pixels, not dp.
            lp.setMargins(5, 5, 5, 5);

            ImageView imageView = new ImageView(context);

            imageView.setLayoutParams(lp);

            g_2.a().a((String)CollageStore.selectedPaths.get(i), imageView, displayOptions, new EmptyImageLoadListener(), new NullProgressListener()
            );

            // Set Id
            imageView.setId(i);

            // Set ClickListener
            imageView.setOnClickListener(new FrameSelectListener(imageView, selectListener, actualIds));

            layout.addView(imageView);
        }
    }
}
