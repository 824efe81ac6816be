package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Application;
import android.content.Context;

import com.a.a.b.g_2;

public class Pcpe_Birtday_ACT_98 extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        initImageLoader(getApplicationContext());
    }
    /**
     * Called from the Application's onCreate, so this configuration is applied once per process,
     * before any activity starts.
     */
    public static void initImageLoader(Context context) {
        com.a.a.b.h config = new com.a.a.b.j(context)
                .a(3)
                .a()
                .a(new com.a.a.a.a.b.c())
                .b(50 * 1024 * 1024)
                .a(com.a.a.b.a.h.LIFO)
                .b()
                .c();
        g_2.a().a(config);
    }
}
