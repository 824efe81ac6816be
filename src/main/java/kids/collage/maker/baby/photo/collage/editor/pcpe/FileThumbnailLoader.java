/*
 * Builds one square ImageView per entry of FileNames.frameIds and loads each image asynchronously
 * from ImageUriStore.selectedPaths at the same index. Each thumbnail gets its loop index as view
 * id and a FileClickListener that reports the matching id to the FrameSelector. Thumbnails are
 * added only when a layout is given. The options built here replace the static options field.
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

public class FileThumbnailLoader {
	public static ArrayList<String> imageUrls = new ArrayList<String>();
	public static String apiPath = "api/";
	public static DisplayImageOptions options;
	public static void populate(Context context, LinearLayout l, FrameSelector callback, int scaleType) {
		// permitAll lifts StrictMode checks for the calling thread, and the policy stays in effect
		// after this method returns.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
		// Loading shows a stub, empty and failed URIs get their own placeholders, bitmaps are
		// cached in memory and on disk, and RGB_565 stores 2 bytes per pixel with no alpha.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error).resetViewBeforeLoading(true)
				.cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		// The dimension is in pixels and truncated to int; width and height are equal.
		float w = context.getResources().getDimension(R.dimen.textureSize), h = w;
		int width = (int) w;
		int height = (int) h;
		if (l != null) {
			l.removeAllViewsInLayout();
		}
		int[] actual = FileNames.frameIds;
		// One square thumbnail is made per id. ImageUriStore.selectedPaths is read at the same index, so it must
		// hold at least as many entries as ids.
		for (int i = 0; i < actual.length; i++) {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
			lp.setMargins(5, 5, 5, 5);
			ImageView thumb = new ImageView(context);
			thumb.setLayoutParams(lp);
			ImageLoader.getInstance().displayImage((String) ImageUriStore.selectedPaths.get(i), thumb, options, new FileLoadingListener(), new FileProgressListener());
			int jj = i;
			// Setting the id to i is what lets FileClickListener map the view back to actual[i].
			thumb.setId(jj);
			thumb.setOnClickListener(new FileClickListener(thumb, callback, actual));
			// With a null layout the views and loads are still created but never attached.
			if (l != null) {
				l.addView(thumb);
			}
		}
	}
}
