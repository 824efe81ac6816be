/*
 * Feeds a grid of background choices with one freshly inflated cell per entry of ids. Each entry
 * is stored as its image view's ID and handed to the FrameSelector when the cell is tapped. The
 * first two cells show icons, and the rest paint their colour. getItem and getItemId return null
 * and 0 for every position, so the click listener is the only path back to the chosen value.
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
 * Positions 0 and 1 show fixed images. Later entries of ids are color ints painted as the
 * background.
 */
public class BackgroundColorAdapter extends BaseAdapter {
    Context context;
    FrameSelector listener;
    private int size;
    private int[] ids;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;

    public BackgroundColorAdapter(Context con, int sz, int[] colors, FrameSelector fl) {
        this.context = con;
        this.listener = fl;
        this.size = sz;
        this.ids = colors;
        this.imageLoader = ImageLoader.getInstance();
        this.options = new DisplayImageOptions.Builder().showImageOnLoading((int) R.drawable.ic_empty).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    public int getCount() {
        // The row count is ids.length, so an empty array gives an empty grid.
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
        // The same int becomes the view ID and the value later passed to
        // onBackgroundColorSelected. A color of -1 equals View.NO_ID.
        imageView.setId(this.ids[i]);
        // Only the position decides the picture: ids[0] and ids[1] are never painted, whatever
        // values they hold.
        if (i == 0) {
            imageView.setImageResource(R.drawable.text_font_13);
        } else if (i == 1) {
            imageView.setImageResource(R.drawable.text_font_12);
        } else {
            // For example, 0xFFFF0000 paints the row opaque red.
            imageView.setBackgroundColor(this.ids[i]);
        }
        // A new listener per cell binds that cell's image view, whose ID is read when the tap
        // happens.
        imageView.setOnClickListener(new BackgroundColorClickListener(this, imageView));
        return itemView;
    }
}
