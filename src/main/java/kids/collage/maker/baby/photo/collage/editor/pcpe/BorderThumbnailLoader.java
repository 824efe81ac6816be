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

public class BorderThumbnailLoader {
	public static ArrayList<String> imageUrls = new ArrayList<String>();
	public static String frameMethod = "getFrame";
	public static d_2 options;

	/**
	 * Relaxes StrictMode on the calling thread so that disk and network work is allowed there. The
	 * options object is static and rebuilt on every call.
	 */
	public static void populate(Context context, LinearLayout l,
			FrameSelector callback, int scaleType) {
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		options = new f_2().b(R.drawable.ic_stub)
				.c(R.drawable.ic_empty).d(R.drawable.ic_error).a(true)
				.b(true).c(true)
				.a(Bitmap.Config.RGB_565).a();

		float w = context.getResources().getDimension(R.dimen.textureSize), h = w;
		int width = (int) w;
		int height = (int) h;

		if (l != null) {
			l.removeAllViewsInLayout();
		}
		int[] actual = BorderResources.ids;
		// One square thumbnail is made per id. BorderUrls.urls is read at the same index, so it
		// must hold at least as many entries as ids.
		for (int i = 0; i < actual.length; i++) {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
			lp.setMargins(5, 5, 5, 5);
			final ImageView thumb = new ImageView(context);
			thumb.setLayoutParams(lp);
			g_2.a().a((String) BorderUrls.urls.get(i), thumb, options, new BorderLoadingListener(), new BorderProgressListener());
			int jj = i;
			// The view id is the list index, which BorderClickListener maps back to an entry in
			// ids.
			thumb.setId(jj);
			thumb.setOnClickListener(new BorderClickListener(thumb, callback, actual));
			l.addView(thumb);
		}
	}
}
