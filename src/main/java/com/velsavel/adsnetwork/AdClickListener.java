/*
 * Records the tapped entry in AdStore's shared fields, then asks the system to open its link with
 * a view intent. When no app can handle the intent, a toast is shown instead.
 */
package com.velsavel.adsnetwork;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the link of the tapped app; the cell's tag is its position in AdStore.links.
 */
class AdClickListener implements View.OnClickListener {
	final AdGridAdapter adapter;

	AdClickListener(AdGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		// For an Integer tag, hashCode is the value itself, so the tag must hold the list
		// position.
		AdStore.selectedIndex = view.getTag().hashCode();
		AdStore.selectedUrl = AdStore.links.get(AdStore.selectedIndex).toString();
		try {
			adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdStore.selectedUrl)));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(adapter.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
		}
	}
}
