/*
 * Worker that drains the owner's request stack. It waits while the stack is empty, pops the newest
 * request, filters the source and caches the result weakly. It posts the result to the UI thread
 * only if the view's tag still names that filter. An interrupt ends the loop; an OutOfMemoryError
 * ends the thread.
 */
package com.telvivo.maker;

import android.app.Activity;
import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

import com.telvivo.filter.FilterType;

class LoaderThread extends Thread {
	final ImageLoader owner;

	LoaderThread(ImageLoader owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		while (true) {
			try {
				// wait until a request is queued
				synchronized (owner.queue.stack) {
					if (owner.queue.stack.size() == 0) {
						owner.queue.stack.wait();
					}
				}
				if (owner.queue.stack.size() != 0) {
					LoadRequest request;
					synchronized (owner.queue.stack) {
						request = (LoadRequest) owner.queue.stack.pop();
					}

					Bitmap bitmap = owner.applyFilter(request.filter,
							 request.path);
					owner.thumbnailCache.put(request.filter,
							new WeakReference(bitmap));
					// A view reused for another filter carries the newer tag, so a stale result is
					// skipped here while staying in the cache.
					if (((FilterType) request.imageView.getTag())
							.equals(request.filter)) {
						// The view's context is cast to Activity, so views must belong to an
						// Activity for runOnUiThread to be reachable.
						Activity activity = (Activity) request.imageView.getContext();
						activity.runOnUiThread(new DisplayRunnable(this.owner, bitmap,
								request.imageView, request.progressView));
					}
				}
				if (Thread.interrupted()) {
					break;
				}
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
				System.gc();
				return;
			} catch (InterruptedException e) {
				break;
			}
		}
	}
}
