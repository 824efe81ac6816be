/*
 * Back-button handler: opens the birthday activity with task-clearing flags, then finishes the ad
 * screen.
 */
package com.velsavel.adsnetwork;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import kids.collage.maker.baby.photo.collage.editor.pcpe.Pcpe_Birtday_ACT_89;

class BirthdayLaunchListener implements View.OnClickListener {
	final PCPE_AdnetworkE activity;

	BirthdayLaunchListener(PCPE_AdnetworkE activity) {
		this.activity = activity;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {
		Intent mainIntent = new Intent(activity.getApplicationContext(),
				Pcpe_Birtday_ACT_89.class);
		// setFlags replaces all flags, so CLEAR_TOP must be added after it with addFlags for both
		// to apply.
		mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

		mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(mainIntent);
		activity.finish();
	}
}
