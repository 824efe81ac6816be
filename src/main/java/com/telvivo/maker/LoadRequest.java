/*
 * Holds one pending filter job (filter, target view, optional progress view and owning loader),
 * built by enqueue and read by LoaderThread.
 */
package com.telvivo.maker;

import android.view.View;
import android.widget.ImageView;

import com.telvivo.filter.FilterType;

class LoadRequest {
	final ImageLoader owner;
	public FilterType filter;
	public ImageView imageView;
	public String path;

	public View progressView;

	public LoadRequest(ImageLoader owner, FilterType filter,
			String path, ImageView imageView, View progressView) {
		this.owner = owner;
		this.filter = filter;
		this.imageView = imageView;

		this.path = path;

		this.progressView = progressView;
	}
}
