/*
 * Builds the cells of a grid on the Pcpe_Birtday_ACT_90 screen, one per entry of the list given to
 * the constructor. Each cell loads the thumbnail at its position in ImageUriStore.selectedPaths
 * through the shared ImageLoader. FrameImageLoadListener and FrameProgressListener drive the
 * cell's progress bar, and FrameClickListener90 handles taps.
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

public class Act90FrameGridAdapter extends BaseAdapter {

    final Pcpe_Birtday_ACT_90 activity;
    private ArrayList items;

    public Act90FrameGridAdapter(Pcpe_Birtday_ACT_90 context, ArrayList listArray) {
        activity = context;
        items = listArray;
    }

    public int getCount() {
        // The cell count comes from the constructor list, but each image comes from
        // ImageUriStore.selectedPaths by position. A position past the end of selectedPaths throws
        // inside getView, and that cell is returned with no image or click handler.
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

            // A new view is inflated on every call; convertView is not reused here.
            localView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pcpe_birthday_xml_file_10, null);

        } catch (Exception e) {
            return convertView;
        }

        try {
            ImageView thumbView = localView.findViewById(R.id.pcpe_img_frame);
            ProgressBar progressBar = localView.findViewById(R.id.pcpe_pba);
            ImageLoader.getInstance().displayImage((String) ImageUriStore.selectedPaths.get(position), thumbView, activity.displayOptions, new FrameImageLoadListener(this, progressBar), new FrameProgressListener(this, progressBar));
            // FrameClickListener90 reads this Integer tag back as the row index.
            localView.setTag(position);
            localView.setOnClickListener(new FrameClickListener90(this));
        } catch (Exception exception) {
        }
        return localView;
    }

}
