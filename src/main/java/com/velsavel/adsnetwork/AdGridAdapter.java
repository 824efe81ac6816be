/*
 * Fills a grid with ad icons. Each cell inflates its layout and sizes the icon square from the
 * display width. It loads the URL at the same index in AdStore.icons through the image library,
 * with listeners that drive the cell's progress bar. It tags the cell with its position and gives
 * it a click listener.
 */
package com.velsavel.adsnetwork;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import kids.collage.maker.baby.photo.collage.editor.pcpe.AppConfig;
import kids.collage.maker.baby.photo.collage.editor.pcpe.R;

public class AdGridAdapter extends BaseAdapter {

	final PCPE_AdnetworkE activity;
	private ArrayList ads;

	public AdGridAdapter(PCPE_AdnetworkE activity, ArrayList ads) {
		this.activity = activity;
		this.ads = ads;
	}

	@Override
	public int getCount() {
		// The count follows the list passed in. PCPE_AdnetworkE passes AdStore.icons, the same
		// list getView indexes, so positions stay in range.
		return ads.size();
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
	public View getView(final int i, View convertView, ViewGroup parent) {
		try {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// convertView is not reused; each call inflates a new cell with no parent.
			convertView = inflater.inflate(
					R.layout.pcpe_birthday_xml_file_43, null);
		} catch (Exception e) {
			// If inflation fails, the incoming convertView is returned as it came, which may be
			// null.
			return convertView;
		}
		try {
			ImageView img = (ImageView) convertView
					.findViewById(R.id.img_appicon);
			// The icon side is AppConfig.displayWidth / 3.3, truncated; for example 720 gives
			// 218.
			img.getLayoutParams().width = (int) (AppConfig.displayWidth / 3.3);
			img.getLayoutParams().height = (int) (AppConfig.displayWidth / 3.3);
			ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.progressbar_ad);
			ImageLoader.getInstance().displayImage( (String) AdStore.icons.get(i), img, activity.displayOptions, new AdIconLoadListener(this, progressBar), new AdIconProgressListener(this, progressBar));
			// The tag holds the cell's index into the AdStore lists.
			convertView.setTag(Integer.valueOf(i));
			convertView.setOnClickListener(new AdClickListener(this));
			 
		} catch (Exception e) {
		}
		return convertView;
	}
}
