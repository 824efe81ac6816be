/*
 * Applies one of many colour filters to a single source bitmap on a background thread and shows
 * the result in an ImageView. display first looks in thumbnailCache, keyed by FilterType, for a
 * weakly held result. If nothing usable is there, it sets the progress view and calls enqueue.
 * enqueue drops older requests for the same view, pushes a LoadRequest onto the queue's stack and
 * starts LoaderThread on first use. The thread pops requests, runs applyFilter, caches the result
 * weakly and posts a DisplayRunnable to the UI thread; stopThread ends it.
 */
package com.telvivo.maker;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.telvivo.filter.FilterType;

import kids.collage.maker.baby.photo.collage.editor.pcpe.AppState;

public class ImageLoader {

	/**
	 * Maps FilterType to a WeakReference of its filtered bitmap. The loader thread writes it and
	 * display reads it on the caller's thread, so every access is synchronized.
	 */
	Map thumbnailCache = Collections.synchronizedMap(new HashMap());
	/**
	 * Drawable resource id that DisplayRunnable shows when a filter yields null; zero means the
	 * view is left unchanged in that case.
	 */
	final int placeholderRes;
	int loadingCount = 1;
	/**
	 * The bitmap every filter reads. applyFilter returns null while it is null. The Original
	 * filter hands back this same object, which is why DisplayRunnable will not recycle it.
	 */
	Bitmap source;
	int width;
	int height;

	/**
	 * Shared with the loader thread through this owner; its stack is the monitor both sides lock,
	 * wait on and notify.
	 */
	RequestQueue queue = new RequestQueue(this);
	/**
	 * Chosen in the constructor: a filters/cache folder under external storage when that is
	 * mounted, otherwise the app's private cache directory.
	 */
	private File cacheDir;
	/**
	 * Created once per loader and started lazily by the first enqueue. A Thread can be started
	 * only once, so after stopThread this loader processes no more requests.
	 */
	LoaderThread thread = new LoaderThread(this);
	private static final String TAG = ImageLoader.class.getSimpleName();

	public ImageLoader(Context context, int placeholderIcon, int width,
			int height, Bitmap source) {
		this.source = source;
		this.width = width;
		this.height = height;

		// One step below normal priority, so filtering competes less with the UI thread for the
		// CPU.
		thread.setPriority(Thread.NORM_PRIORITY - 1);
		// Find the dir to save cached images
		if (android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED))
			cacheDir = new File(android.os.Environment
					.getExternalStorageDirectory(), "/" + AppState.BASE_DIR_NAME
					+ "/filters/cache");
		else
			cacheDir = context.getCacheDir();
		if (!cacheDir.exists())
			cacheDir.mkdirs();
		this.placeholderRes = placeholderIcon;
	}

	/**
	 * Runs on the caller's thread. Cancelling first drops the view's older pending requests, so a
	 * reused view does not later get a result for a filter it no longer shows. A stack serves the
	 * most recent request first, and notifyAll wakes the loader thread if it waits on an empty
	 * stack.
	 */
	private void enqueue(FilterType filter,
			String path, Context context, ImageView imageView, View progressView) {
		queue.cancelFor(imageView);
		LoadRequest request = new LoadRequest(this, filter, path, imageView,
				progressView);
		// stack holds the pending requests for the loader thread
		synchronized (queue.stack) {
			queue.stack.push(request);
			queue.stack.notifyAll();
		}
		// Starts the worker only for the first request; later calls find it waiting, running or
		// terminated and leave it alone.
		if (thread.getState() == Thread.State.NEW)
			thread.start();
	}

	/** Ends the loader thread; the screen that made this loader calls it when it is destroyed. */
	public void stopThread() {
		// An interrupt during wait throws InterruptedException and ends the loop. A filter already
		// running finishes first, and the loop then exits at its Thread.interrupted check.
		thread.interrupt();
	}

	/**
	 * Runs on the loader thread and maps each FilterType to one ImageFilters call with fixed
	 * arguments. For example, Blur passes 5 and Perpeta shifts the channels by 28, 22 and -16. A
	 * null source or a filter with no branch yields null.
	 */
	public Bitmap applyFilter(FilterType filter, String url) {
		Bitmap bitmap = null;
		if (source == null)
			return null;
		try {
			if (filter == FilterType.Original)
				bitmap = source;
			else if (filter == FilterType.Sepia)
				bitmap = ImageFilters.sepia(source);
			else if (filter == FilterType.Saturate)
				bitmap = ImageFilters.saturate(source, -70);
			else if (filter == FilterType.Contrast)
				bitmap = ImageFilters.contrast(source, 70);
			else if (filter == FilterType.Sharpen)
				bitmap = ImageFilters.sharpen(source);
			else if (filter == FilterType.Blur)
				bitmap = ImageFilters.blur(source, 5);
			else if (filter == FilterType.Gama)
				bitmap = ImageFilters.gamma(source, 15);
			else if (filter == FilterType.Posterize)
				bitmap = ImageFilters.posterize(source, 8);
			else if (filter == FilterType.Invert)
				bitmap = ImageFilters.invert(source);
			else if (filter == FilterType.Alpha)
				bitmap = ImageFilters.alpha(source, 10);
			else if (filter == FilterType.Brighten)
				bitmap = ImageFilters.brighten(source, 30);
			else if (filter == FilterType.BoostRed)
				bitmap = ImageFilters.boostRed(source);
			else if (filter == FilterType.Adjust)
				bitmap = ImageFilters.adjust(source);
			else if (filter == FilterType.Slumber)
				bitmap = ImageFilters.shiftColors(source, 0, 0, -30);
			else if (filter == FilterType.Perpeta)
				bitmap = ImageFilters.shiftColors(source, 28, 22, -16);
			else if (filter == FilterType.Greenish)
				bitmap = ImageFilters.shiftColors(source, -14, 24, -15);
			else if (filter == FilterType.Expose)
				bitmap = ImageFilters.expose(source, 10);
			else if (filter == FilterType.Lomo)
				bitmap = ImageFilters.lomo(source);
			else if (filter == FilterType.EarlyBird)
				bitmap = ImageFilters.earlyBird(source);
			else if (filter == FilterType.EarlyBird2)
				bitmap = ImageFilters.earlyBird2(source);
			else if (filter == FilterType.Anna1)
				bitmap = ImageFilters.anna1(source);
			else if (filter == FilterType.Anna2)
				bitmap = ImageFilters.anna2(source);
			else if (filter == FilterType.Sepia2)
				bitmap = ImageFilters.sepia2(source);
			else if (filter == FilterType.Bluegreen)
				bitmap = ImageFilters.blueGreen(source);
			else if (filter == FilterType.Pop1)
				bitmap = ImageFilters.pop1(source);
			else if (filter == FilterType.Pop2)
				bitmap = ImageFilters.pop2(source);
			else if (filter == FilterType.RedScale)
				bitmap = ImageFilters.redScale(source);
			else if (filter == FilterType.Gray)
				bitmap = ImageFilters.gray(source);
			else if (filter == FilterType.Toster)
				bitmap = ImageFilters.toster(source);
			else if (filter == FilterType.DXeffect1)
				bitmap = ImageFilters.dxEffect1(source);
			else if (filter == FilterType.DXeffect2)
				bitmap = ImageFilters.dxEffect2(source);
			else if (filter == FilterType.DXeffect3)
				bitmap = ImageFilters.dxEffect3(source);
			else if (filter == FilterType.DXeffect4)
				bitmap = ImageFilters.dxEffect4(source);
			else if (filter == FilterType.DXeffect5)
				bitmap = ImageFilters.dxEffect5(source);
			else if (filter == FilterType.DXeffect6)
				bitmap = ImageFilters.dxEffect6(source);
			else if (filter == FilterType.DXeffect7)
				bitmap = ImageFilters.dxEffect7(source);
			else if (filter == FilterType.DXeffect8)
				bitmap = ImageFilters.dxEffect8(source);
			else if (filter == FilterType.DXeffect9)
				bitmap = ImageFilters.dxEffect9(source);
			else if (filter == FilterType.DXeffect10)
				bitmap = ImageFilters.dxEffect10(source);
			else if (filter == FilterType.DXeffect11)
				bitmap = ImageFilters.dxEffect11(source);
			else if (filter == FilterType.DXeffect12)
				bitmap = ImageFilters.dxEffect12(source);
			else if (filter == FilterType.DXeffect13)
				bitmap = ImageFilters.dxEffect13(source);
			else if (filter == FilterType.DXeffect14)
				bitmap = ImageFilters.dxEffect14(source);
			else if (filter == FilterType.DXeffect15)
				bitmap = ImageFilters.dxEffect15(source);
			else if (filter == FilterType.DXeffect16)
				bitmap = ImageFilters.dxEffect16(source);
			else if (filter == FilterType.DXeffect17)
				bitmap = ImageFilters.dxEffect17(source);
			else if (filter == FilterType.DXeffect18)
				bitmap = ImageFilters.dxEffect18(source);
			else if (filter == FilterType.DXeffect19)
				bitmap = ImageFilters.dxEffect19(source);
			else if (filter == FilterType.DXeffect20)
				bitmap = ImageFilters.dxEffect20(source);
			else if (filter == FilterType.DXeffect21)
				bitmap = ImageFilters.dxEffect21(source);
			else if (filter == FilterType.DXeffect22)
				bitmap = ImageFilters.dxEffect22(source);
			else if (filter == FilterType.DXeffect23)
				bitmap = ImageFilters.dxEffect23(source);
			else if (filter == FilterType.DXeffect24)
				bitmap = ImageFilters.dxEffect24(source);
			else if (filter == FilterType.DXeffect25)
				bitmap = ImageFilters.dxEffect25(source);
			else if (filter == FilterType.DXeffect26)
				bitmap = ImageFilters.dxEffect26(source);
			else if (filter == FilterType.DXeffect27)
				bitmap = ImageFilters.dxEffect27(source);
			else if (filter == FilterType.DXeffect28)
				bitmap = ImageFilters.dxEffect28(source);
			else if (filter == FilterType.DXeffect29)
				bitmap = ImageFilters.dxEffect29(source);
			else if (filter == FilterType.DXeffect30)
				bitmap = ImageFilters.dxEffect30(source);
			else if (filter == FilterType.DXeffect31)
				bitmap = ImageFilters.dxEffect31(source);
			else if (filter == FilterType.DXeffect32)
				bitmap = ImageFilters.dxEffect32(source);
			else if (filter == FilterType.DXeffect33)
				bitmap = ImageFilters.dxEffect33(source);
			else if (filter == FilterType.DXeffect34)
				bitmap = ImageFilters.dxEffect34(source);
			else if (filter == FilterType.DXeffect35)
				bitmap = ImageFilters.dxEffect35(source);
			else if (filter == FilterType.DXeffect36)
				bitmap = ImageFilters.dxEffect36(source);
			else if (filter == FilterType.DXeffect37)
				bitmap = ImageFilters.dxEffect37(source);
			else if (filter == FilterType.DXeffect38)
				bitmap = ImageFilters.dxEffect38(source);
			else if (filter == FilterType.DXeffect39)
				bitmap = ImageFilters.dxEffect39(source);

		} catch (Exception e) {
			// Any exception thrown by a filter leaves bitmap null, so DisplayRunnable falls back
			// to the placeholder.
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * Touches views directly, so it must be called on the UI thread. A cache hit counts only while
	 * the weakly referenced bitmap has not been collected; a hit is shown at once, and a miss is
	 * filled later through LoaderThread and DisplayRunnable.
	 */
	public void display(FilterType filter, String url,
			Context context, ImageView imageView, View progressView) {
		WeakReference reference = ((WeakReference) thumbnailCache.get(filter));
		Bitmap bitmap = null;
		if (reference != null)
			// cached results are held weakly and may have been collected
			bitmap = (Bitmap) reference.get();
		// extractThumbnail centre-crops and scales to 100 by 100 pixels. A null input returns
		// null, which sends control to the enqueue branch.
		bitmap = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
		// nothing usable in the cache: queue a request for the loader thread
		if (bitmap == null) {
			if (progressView != null) {
				// an entry already exists for this filter: hide the progress
				// view
				if (reference != null && thumbnailCache.containsKey(filter))
					progressView.setVisibility(View.GONE);
				else
					// otherwise make the progress view visible
					progressView.setVisibility(View.VISIBLE);
			}
			// LoaderThread posts the result only if the view's tag equals this filter, so the
			// caller must tag imageView with the FilterType before calling; otherwise the result
			// is cached but never shown.
			enqueue(filter,
					 url, context, imageView, progressView);
		} else {
			if (progressView != null) {
				// make the progress view invisible if it has a bitmap
				progressView.setVisibility(View.GONE);
			}
			imageView.setImageBitmap(bitmap);
		}

	}
}
