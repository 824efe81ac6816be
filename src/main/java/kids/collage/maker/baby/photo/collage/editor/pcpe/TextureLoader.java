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

public class TextureLoader {

    public static ArrayList loadedTextures = new ArrayList();
    public static d_2 displayOptions;
    /**
     * Adds one square ImageView per entry of TextureData.textures. Each view loads
     * StickerStore.selectedPaths at the same index, so selectedPaths needs at least as many
     * entries as there are textures.
     */
    public static void populateTextures(Context context, LinearLayout textureView, FrameSelector listener, int theme)
    {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        displayOptions = new f_2()
                .b(R.drawable.ic_stub)
                .c(R.drawable.ic_empty)
                .d(R.drawable.ic_error)
                .a(true)
                .b(true)
                .c(true)
                .a(Bitmap.Config.RGB_565)
                .a();
        // getDimension returns pixels as a float; the cast truncates it.
        int dimen = (int) context.getResources().getDimension(R.dimen.textureSize);
        if(null!=textureView)
        {
            textureView.removeAllViewsInLayout();
        }

        int []backTextures=TextureData.textures;
        for(int index=0;index<backTextures.length;index++)
        {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dimen, dimen);
            params.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);

            g_2.a().a((String) StickerStore.selectedPaths.get(index), imageView,displayOptions, new ImageLoadingAdapter(), new ImageProgressListener());

            // The id equals the index, and TextureClickListener reads it back to find the texture.
            imageView.setId(index);
            imageView.setOnClickListener(new TextureClickListener(imageView,listener,backTextures));
            textureView.addView(imageView);
        }

    }


}
