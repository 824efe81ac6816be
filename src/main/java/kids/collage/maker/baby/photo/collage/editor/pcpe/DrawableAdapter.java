/*
 * Fills a list or grid with one image cell per drawable resource id, loads each image through
 * Universal Image Loader and reports taps to a FrameSelector as sticker selections. Each cell's
 * image view takes its resource id as the view id, and DrawableClickListener reads that id back on
 * click.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class DrawableAdapter extends BaseAdapter {
    Context context;
    FrameSelector listener;
    private int size;
    private int[] ids;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;

    public DrawableAdapter(Context con, int sz, int[] drawableIds, FrameSelector fl) {
        this.context = con;
        this.listener = fl;
        this.size = sz;
        this.ids = drawableIds;
        this.imageLoader = ImageLoader.getInstance();
        this.options = new DisplayImageOptions.Builder().showImageOnLoading((int) R.drawable.ic_empty).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    public int getCount() {
        return this.ids.length;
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
    @SuppressLint({"ViewHolder"})
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh cell is inflated on every call and the recycled view passed in is not used.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.pcpe_birthday_xml_file_29, viewGroup, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.pcpe_img_col_sticker);
        // Reusing the resource id as the view id is how the click listener learns which sticker
        // was tapped; two equal ids in the array give two cells that report the same sticker.
        imageView.setId(this.ids[i]);
        this.imageLoader.displayImage("drawable://" + this.ids[i], imageView, this.options);
        imageView.setOnClickListener(new DrawableClickListener(this, imageView));
        return itemView;
    }
}
