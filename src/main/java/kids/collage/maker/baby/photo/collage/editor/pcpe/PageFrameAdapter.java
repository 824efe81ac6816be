/*
 * Grid adapter that shows frame thumbnails for Pcpe_Birtday_ACT_92. The count is the size of the
 * list given to the constructor. Each cell's thumbnail URL, however, is read from
 * StickerStore.selectedPaths at the same position, and GridLoadTask fills that list. Every cell is
 * bound to its own FrameImageListener, FrameProgressListener92 and FrameClickListener92, so no
 * listener state is shared between rows.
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

public class PageFrameAdapter extends BaseAdapter {
    final Pcpe_Birtday_ACT_92 activity;
    private ArrayList frames;


    public PageFrameAdapter(Pcpe_Birtday_ACT_92 act92Act, ArrayList arrayList) {
        activity = act92Act;

        frames = arrayList;
    }
    @Override
    public int getCount() {
        return frames.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    @Override
    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int i, View view, ViewGroup viewGroup) {
        View row;
        try {
            // A new row is inflated on every call and no view is recycled. The passed-in view is
            // returned only if inflation throws.
            row = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pcpe_birthday_xml_file_10, null);
        } catch (Exception e) {
            return view;
        }
        // Any binding failure is swallowed, for example a position past the end of
        // StickerStore.selectedPaths. The row is then returned with no image and no click
        // handling.
        try {
            ImageView imageView = row.findViewById(R.id.pcpe_img_frame);
            ProgressBar progressBar = row.findViewById(R.id.pcpe_pba);
            ImageLoader.getInstance().displayImage(StickerStore.selectedPaths.get(i).toString(), imageView, activity.displayOptions, new FrameImageListener(this, progressBar), new FrameProgressListener92(this, progressBar));
            // Row position stored as an Integer; FrameClickListener92 reads it back through
            // hashCode.
            row.setTag(Integer.valueOf(i));
            row.setOnClickListener(new FrameClickListener92(this));

        } catch (Exception e) {}

        return row;
    }
}
