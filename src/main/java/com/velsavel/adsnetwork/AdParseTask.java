/*
 * Fetches the app list JSON in the background and refills the static AdStore.links and
 * AdStore.icons lists in step, so index i of each describes the same app. The URL is the site URL
 * passed through AppJsonClient.toApiUrl, plus exit.html. The Applications array is shuffled before
 * copying. Afterwards, on the UI thread, it asks the activity to build its grid.
 */
package com.velsavel.adsnetwork;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kids.collage.maker.baby.photo.collage.editor.pcpe.AppConfig;

@SuppressLint("NewApi")
public class AdParseTask extends AsyncTask {
	final PCPE_AdnetworkE activity;
	final String logTag;
	public AdParseTask(PCPE_AdnetworkE activity) {
		this.activity =activity;
		this.logTag ="AsyncTaskParseJson.java";
	}

	JSONArray applications = null;
	
	@Override
	protected void onPreExecute() {}

	protected String parseAds(String... strArgs) {

		JSONObject json;
		try {
			json = (new AppJsonClient()).fetchJson(AppJsonClient.toApiUrl(AppConfig.siteUrl) + "exit.html");
			// Both lists are replaced after the fetch returns and before its null check, so a null
			// response leaves them empty and the grid shows no cells.
			AdStore.links = new ArrayList();
			AdStore.icons = new ArrayList();
			if (json != null) {
				applications = json.getJSONArray("Applications");
				try {
					// randomise the order of the listed apps
					applications = AppConfig.shuffleArray(applications);
				} catch (Exception e) {			
				}
				for (int i = 0; i < applications.length(); i++) {
					JSONObject entry = applications.getJSONObject(i);
					// An entry whose link equals this app's own market URL gets the market prefix
					// and the share text, not its own link and icon.
					if (AppConfig.marketUrl.equalsIgnoreCase(entry
							.getString("ap_link"))) {
						AdStore.links.add(AppConfig.marketUrlPrefix);
						AdStore.icons.add(AppConfig.shareText);
					} else {
						AdStore.links.add(entry.getString("ap_link"));
						AdStore.icons.add(entry.getString("ap_icon"));
					}
				}
			}

		} catch (JSONException e) {	
			e.printStackTrace();
		}
		
		// The result is always null; onResult ignores it.
		return null;
	}
	
	protected void onResult(String result) {
		try {
			// Runs even after a JSONException, since parseAds catches it; the grid then shows
			// whatever entries were added before the failure.
			activity.loadAds();
		} catch (Exception e) {
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		return parseAds((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onResult((String) result);
	}

}
