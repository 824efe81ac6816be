/*
 * Application class that sets up the Universal Image Loader singleton once at startup. Later
 * displayImage calls, such as those in TextureLoader, then find it configured.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;

public class Pcpe_Birtday_ACT_98 extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        initImageLoader(getApplicationContext());
    }
    /**
     * The disk cache holds up to 50 * 1024 * 1024 = 52,428,800 bytes under MD5-hashed file names.
     * LIFO order serves the newest request first, and only one size of each image is kept in
     * memory.
     */
    public static void initImageLoader(Context context) {
        com.nostra13.universalimageloader.core.ImageLoaderConfiguration config = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(context)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();
        ImageLoader.getInstance().init(config);
    }
}
