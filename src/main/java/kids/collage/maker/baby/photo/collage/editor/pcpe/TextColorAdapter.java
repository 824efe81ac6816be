/*
 * Feeds a GridView from an int array in which each entry is both the row's colour and its image
 * view's ID. getCount is the array length, while getItem and getItemId return null and 0, so
 * callers learn the choice only through the view ID. Each row inflates pcpe_birthday_xml_file_29,
 * sets the ID, and draws either the fixed image (position 0) or a background colour. It then
 * attaches a ColorClickListener built from this adapter and the view.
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

/**
 * Color picker grid: position 0 shows a fixed image, and every later ids entry is a color int
 * shown as the background.
 */
public class TextColorAdapter extends BaseAdapter {
    Context context;
    /**
     * Package-visible, so the ColorClickListener that is handed this adapter in getView can read
     * it.
     */
    FrameSelector listener;
    private int size;
    private int[] ids;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;

    public TextColorAdapter(Context con, int sz, int[] colors, FrameSelector fl) {
        this.context = con;
        this.listener = fl;
        this.size = sz;
        this.ids = colors;
        this.imageLoader = ImageLoader.getInstance();
        this.options = new DisplayImageOptions.Builder().showImageOnLoading((int) R.drawable.ic_empty).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    public int getCount() {
        // An empty array gives an empty grid, and getView is then never called.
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
        // A new row is inflated on every call, and the recycled view is ignored.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.pcpe_birthday_xml_file_29, viewGroup, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.pcpe_img_col_sticker);
        // The view ID holds the ids entry so ColorClickListener can report it. A value of -1
        // equals View.NO_ID.
        imageView.setId(this.ids[i]);
        if (i == 0) {
            imageView.setImageResource(R.drawable.text_font_12);
        } else {
            // Entries are ARGB ints, so an entry whose alpha is 0 draws a transparent swatch.
            imageView.setBackgroundColor(this.ids[i]);
        }
        imageView.setOnClickListener(new ColorClickListener(this, imageView));
        return itemView;
    }
}
