/*
 * finishAffinity closes this activity and those beneath it in the task that share its affinity.
 */
package com.velsavel.adsnetwork;

import android.view.View;

/**
 * Close button: ends the app.
 */
class CloseClickListener implements View.OnClickListener {
	final PCPE_AdnetworkE activity;

	CloseClickListener(PCPE_AdnetworkE activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishAffinity();
	}
}
