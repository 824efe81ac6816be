package com.telvivo.maker;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * Runs on the UI thread through runOnUiThread. It hides the progress view and shows the bitmap, or
 * the placeholder when the bitmap is null.
 */
class DisplayRunnable implements Runnable {
	final ImageLoader owner;
	Bitmap bitmap;
	ImageView imageView;
	View progressView;

	public DisplayRunnable(ImageLoader owner, Bitmap bitmap,
			ImageView imageView, View progressView) {
		this.owner = owner;
		this.bitmap = bitmap;
		this.imageView = imageView;
		this.progressView = progressView;
	}

	@Override
	public void run() {
		try {
			if (progressView != null)
				progressView.setVisibility(View.GONE);
			if (bitmap != null)
				imageView.setImageBitmap(bitmap);
			else if (owner.placeholderRes != 0)
				imageView.setImageResource(owner.placeholderRes);
		} catch (OutOfMemoryError e) {
			// Frees the bitmap's pixels after the UI ran out of memory, unless it is the shared
			// source that the Original filter returns.
			if (bitmap != null && bitmap != owner.source)
				bitmap.recycle();
			bitmap = null;
			System.gc();
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
