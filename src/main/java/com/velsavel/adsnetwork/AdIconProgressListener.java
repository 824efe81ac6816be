/*
 * Feeds an icon's download progress into its cell's progress bar as a percentage.
 */
package com.velsavel.adsnetwork;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class AdIconProgressListener implements ImageLoadingProgressListener {
	final AdGridAdapter adapter;
	private final ProgressBar progressBar;

	AdIconProgressListener(AdGridAdapter adapter, ProgressBar progressBar) {
		this.adapter = adapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// current 512 of a total of 2048 gives 25, which fits the bar's default maximum of 100.
		progressBar.setProgress(Math.round(100.0f * current / total));
	}
}
