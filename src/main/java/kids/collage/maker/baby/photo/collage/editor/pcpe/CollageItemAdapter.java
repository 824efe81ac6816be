/*
 * Shows a list of GalleryItem entries, each row with a name and a square image loaded from the
 * item's file path through the ImageLoader singleton. It keeps its own items reference, which
 * setItems swaps, and getCount and getView read only that reference. Rows are sized from
 * Pcpe_Birtday_ACT_89.screenWidth, which must hold the screen width before the first row is drawn.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvivo.gallery.GalleryItem;

import java.util.ArrayList;

public class CollageItemAdapter extends ArrayAdapter {
    Context context;
    /**
     * Must hold GalleryItem objects, because getView casts each one.
     */
    private ArrayList items;
    private Context appContext;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private int resourceId;

    public CollageItemAdapter(Context context, int resource, ArrayList objects) {
        super(context, resource, objects);
        this.context = context;
        this.resourceId = resource;
        this.appContext = context;
        this.items = objects;
        imageLoader = ImageLoader.getInstance();
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_empty)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    /**
     * Clears the memory and disk caches of the ImageLoader singleton. Every screen that uses that
     * loader loses its cached images too, not only this list.
     */
    public void clearCache() {
        imageLoader.clearMemoryCache();
        imageLoader.clearDiscCache();
        imageLoader.clearDiskCache();
    }

    /**
     * Replaces the list read by getCount and getView and redraws. The list given to the
     * ArrayAdapter constructor is left as it was, so methods inherited from ArrayAdapter still
     * read that one.
     */
    public void setItems(ArrayList items) {
        this.items = items;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated for every position
        View row = LayoutInflater.from(context).inflate(
                R.layout.pcpe_birthday_xml_file_27, parent, false);
        ImageView galleryItemView = (ImageView) row
                .findViewById(R.id.pcpe_img_item8);
        TextView galleryItemName = (TextView) row
                .findViewById(R.id.pcpe_txt_item8);
        // Width and height get the same value, a square of 40 percent of the screen width. For a
        // screenWidth of 1080, that is 1080 / 2.5 = 432 pixels, cast to an int.
        galleryItemView.getLayoutParams().width = (int) (Pcpe_Birtday_ACT_89.screenWidth / 2.5);
        galleryItemView.getLayoutParams().height = (int) (Pcpe_Birtday_ACT_89.screenWidth / 2.5);
        GalleryItem item = (GalleryItem) items.get(position);
        galleryItemName.setText(item.getName());
        // The loading placeholder is ic_empty, and a failed load or an empty URI falls back to the
        // stock gallery icon.
        imageLoader.displayImage("file://" + item.getPath(), galleryItemView, displayOptions);
        return row;
    }


}
