/*
 * Supplies the frame thumbnail cells for the Pcpe_Birtday_ACT_97 grid. The cell count comes from
 * the items list given to the constructor, while each thumbnail URL is read from
 * ImagePathStore.selectedPaths at the same position, which FrameLoadTask fills, so both lists need
 * the same order and length for every cell to bind. FrameLoadingListener shows and hides each
 * cell's progress bar, and taps go to FrameClickListener97.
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

public class FrameAdapter extends BaseAdapter {

    final Pcpe_Birtday_ACT_97 activity;
    private ArrayList items;

    public FrameAdapter(Pcpe_Birtday_ACT_97 act_, ArrayList items) {
        this.activity = act_;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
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
        View inflate;
        try {
            // The cell is inflated without a parent; if inflation throws, the recycled view is
            // returned instead, and that view may be null.
            inflate = ((LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pcpe_birthday_xml_file_10, null);
        } catch (Exception e) {
            return view;
        }
        // Any failure while binding is dropped and the inflated cell is still returned, possibly
        // with no image or click handler, as happens when the position is past the end of
        // selectedPaths.
        try {
            ImageView imageView = (ImageView) inflate.findViewById(R.id.pcpe_img_frame);
            ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.pcpe_pba);
            // The activity's shared display options apply to every cell.
            ImageLoader.getInstance().displayImage((String) ImagePathStore.selectedPaths.get(i), imageView, this.activity.displayOptions, new FrameLoadingListener(this, progressBar), new FrameProgressListener97(this, progressBar));
            // The tag holds the item position for the click listener
            inflate.setTag(Integer.valueOf(i));
            inflate.setOnClickListener(new FrameClickListener97(this));
        } catch (Exception e) {
        }
        return inflate;
    }
}
