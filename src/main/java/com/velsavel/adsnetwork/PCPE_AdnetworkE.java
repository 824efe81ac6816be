/*
 * Activity showing a grid of ad icons with close and back buttons. onCreate wires the buttons, and
 * when the network is available it builds the image display options and starts AdParseTask. When
 * the task finishes it calls loadAds, which binds an AdGridAdapter over AdStore.icons. The adapter
 * reads displayOptions for each icon, and onCreate sets it before starting the task.
 */
package com.velsavel.adsnetwork;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import kids.collage.maker.baby.photo.collage.editor.pcpe.AppConfig;
import kids.collage.maker.baby.photo.collage.editor.pcpe.R;

public class PCPE_AdnetworkE extends Activity {

	private GridView adGrid;
	private AdGridAdapter adapter;
	DisplayImageOptions displayOptions;
	private Button closeButton;
	private Button backButton;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_birthday_xml_file_42);

		try {
			// Sets the static marketUrl to the prefix plus the package name on every onCreate.
			// AdParseTask compares listed links against this value.
			AppConfig.marketUrl = AppConfig.marketUrlPrefix
					+ this.getPackageName();
			closeButton = (Button) findViewById(R.id.btn_ad_close);
			closeButton.setOnClickListener(new CloseClickListener(this));

			backButton = (Button) findViewById(R.id.btn_ad_back);
			backButton.setOnClickListener(new BirthdayLaunchListener(this));

		} catch (Exception e) {
			return;
		}
		try {
			if (AppConfig
					.isNetworkAvailable(PCPE_AdnetworkE.this
							.getApplicationContext())) {

				// permitAll lifts StrictMode checks on the main thread, including network access
				// there.
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				StrictMode.setThreadPolicy(policy);
				// RGB_565 uses two bytes per pixel instead of four. The stub, empty and error
				// drawables cover loading, a missing URL and a failed load.
				displayOptions = new DisplayImageOptions.Builder()
						.showImageOnLoading(R.drawable.ic_stub)
						.showImageForEmptyUri(R.drawable.ic_empty)
						.showImageOnFail(R.drawable.ic_error)
						.resetViewBeforeLoading(true)
						.cacheInMemory(true)
						.cacheOnDisk(true)
						.bitmapConfig(Bitmap.Config.RGB_565).build();

				new AdParseTask(this).execute(new String[0]);

			} else {

				// Offline, the task is not started, so loadAds never runs and the grid stays
				// empty.
				Toast.makeText(this.getApplicationContext(),
						"Please Cheack Your Internet Connection !!!",
						Toast.LENGTH_SHORT).show();

			}
		} catch (Exception e) {
		}

	}

	/**
	 * Called from AdParseTask.onPostExecute on the UI thread, after AdStore has been refilled.
	 */
	final void loadAds() {
		try {
			adGrid = (GridView) findViewById(R.id.Grid_ad);
			adapter = new AdGridAdapter(this, AdStore.icons);
			adGrid.setAdapter(adapter);
		} catch (Exception e) {
		}
	}
}
