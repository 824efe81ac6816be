/*
 * Builds the cells of a grid of app icons on the Pcpe_Birtday_ACT_89 screen, one per entry of the
 * constructor list. Each cell loads the icon URL at its position in AdStore.appIcons, sized as a
 * square from AppConfig.displayWidth. AdImageLoadListener and AdProgressListener drive its
 * progress bar, and AdClickListener opens the matching AdStore.appLinks entry on tap.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velsavel.adsnetwork.AdStore;

import java.util.ArrayList;

public class AdGridAdapter extends BaseAdapter {

    final Pcpe_Birtday_ACT_89 activity;
    private ArrayList items;

    public AdGridAdapter(Pcpe_Birtday_ACT_89 context, ArrayList listArray) {
        activity = context;
        items = listArray;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int pos) {
        return null;
    }

    public long getItemId(int pos) {
        return 0;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        View localView;
        try {

            // A fresh cell is inflated on every call rather than reusing convertView.
            localView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pcpe_birthday_xml_file_43, null);

        } catch (Exception e) {
            return convertView;
        }

        try {
            ImageView imgAppIcon = (ImageView) localView.findViewById(R.id.img_appicon);
            // The icon side is a fixed fraction of AppConfig.displayWidth, for example 720 / 3.3
            // = 218.18, truncated to 218.
            imgAppIcon.getLayoutParams().width = (int) (AppConfig.displayWidth / 3.3);
            // Height uses the same expression as width, so the icon is square.
            imgAppIcon.getLayoutParams().height = (int) (AppConfig.displayWidth / 3.3);
            ProgressBar progressbar_ad = (ProgressBar) localView.findViewById(R.id.progressbar_ad);
            ImageLoader.getInstance().displayImage((String) AdStore.appIcons.get(position), imgAppIcon, activity.displayOptions, new AdImageLoadListener(this, progressbar_ad), new AdProgressListener(this, progressbar_ad));
            // AdClickListener turns this Integer tag back into an index for AdStore.appLinks, so
            // the icon and the link of a cell are read at the same position.
            localView.setTag(position);
            localView.setOnClickListener(new AdClickListener(this));
        } catch (Exception exception) {
        }

        return localView;
    }

}
