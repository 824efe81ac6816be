/*
 * Builds the cells of a grid on the Pcpe_Birtday_ACT_91 screen, one per entry of the constructor
 * list. Each cell shows the thumbnail at its position in CollageStore.selectedPaths, loaded by the
 * shared ImageLoader with the activity's displayOptions. PageImageListener and
 * PageProgressListener drive its progress bar, and PageClickListener handles taps.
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

import java.util.ArrayList;

public class Act91FrameGridAdapter extends BaseAdapter {

    final Pcpe_Birtday_ACT_91 activity;
    private ArrayList items;

    public Act91FrameGridAdapter(Pcpe_Birtday_ACT_91 context, ArrayList listArray) {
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
            // Each call inflates a fresh cell instead of reusing convertView; convertView is
            // returned unchanged only when inflation throws.
            localView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pcpe_birthday_xml_file_10, null);
        } catch (Exception e) {
            return convertView;
        }
        try {
            ImageView thumbView = localView.findViewById(R.id.pcpe_img_frame);
            ProgressBar progressBar = localView.findViewById(R.id.pcpe_pba);
            // Any exception in this block is caught and the cell is returned as far as it got, for
            // example a position past the end of CollageStore.selectedPaths.
            ImageLoader.getInstance().displayImage((String) CollageStore.selectedPaths.get(position), thumbView, activity.displayOptions, new PageImageListener(this, progressBar), new PageProgressListener(this, progressBar));
            localView.setTag(position);
            localView.setOnClickListener(new PageClickListener(this));
        } catch (Exception exception) {
        }

        return localView;
    }
}
