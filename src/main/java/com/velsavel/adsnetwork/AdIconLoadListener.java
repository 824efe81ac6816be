/*
 * Ties one progress bar to one icon load: the bar is visible from the start until the load ends,
 * whether it succeeds or fails. A cancelled load leaves the bar as it is, since that callback
 * keeps the empty default.
 */
package com.velsavel.adsnetwork;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Shows the cell's progress bar while its icon loads, and hides it on success or on failure.
 */
class AdIconLoadListener extends SimpleImageLoadingListener {
	final AdGridAdapter adapter;
	private final ProgressBar progressBar;

	AdIconLoadListener(AdGridAdapter adapter, ProgressBar progressBar) {
		this.adapter = adapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onLoadingStarted(String uri, View view) {
		// Reset to 0 so the bar doesn't start from a previous load's value.
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFailed(String uri, View view, FailReason failReason) {
		progressBar.setVisibility(View.GONE);
	}
}
