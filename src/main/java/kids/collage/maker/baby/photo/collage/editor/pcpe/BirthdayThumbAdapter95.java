/*
 * Grid adapter for the frame thumbnails loaded into TextStore. The row count comes from the list
 * given to the constructor, while each row's image URL is read from TextStore.selectedPaths at the
 * same position, so both must have at least as many entries. Each row starts an image loader
 * request whose listeners drive the row's progress bar, and gets a click listener that opens the
 * chosen frame.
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

public class BirthdayThumbAdapter95 extends BaseAdapter {

    private ArrayList items;
    final Pcpe_Birtday_ACT_95 activity;

    public BirthdayThumbAdapter95(Pcpe_Birtday_ACT_95 act, ArrayList list) {
        activity = act;
        items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View convertView;
        try {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call; the recycled view is returned only when
            // inflation throws.
            convertView = inflater.inflate(R.layout.pcpe_birthday_xml_file_10, null);
        } catch (Exception e) {
            return view;
        }
        try {
            ImageView thumbView = convertView.findViewById(R.id.pcpe_img_frame);
            ProgressBar progressBar = convertView.findViewById(R.id.pcpe_pba);
            ImageLoader.getInstance()
                    .displayImage((String) TextStore.selectedPaths.get(i), thumbView, activity.displayOptions,
                            new BirthdayThumbLoadListener95(this, progressBar),
                            new BirthdayThumbProgressListener95(this, progressBar));
            // The position is stored as the tag so the click listener can recover which entry was
            // tapped.
            convertView.setTag(i);
            convertView.setOnClickListener(new BirthdayThumbClickListener95(this));
        } catch (Exception e){}

        return convertView;
    }
}
