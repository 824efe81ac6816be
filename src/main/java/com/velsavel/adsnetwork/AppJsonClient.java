/*
 * Reuses ApiClient's fetching and adds a URL rule that passes the site address through unchanged.
 */
package com.velsavel.adsnetwork;

import kids.collage.maker.baby.photo.collage.editor.pcpe.ApiClient;

/**
 * Fetches the app lists as JSON, the same way as ApiClient.
 */
public class AppJsonClient extends ApiClient {

	/** The app lists lie directly under the site address. */
	static String toApiUrl(String siteUrl) {
		return siteUrl;
	}
}
