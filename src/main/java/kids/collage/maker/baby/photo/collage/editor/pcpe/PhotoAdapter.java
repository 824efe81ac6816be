/*
 * Feeds AlbumBrowser's photo grid, one image per file path, loaded through the browser's shared
 * image loader. The count and row content come from owner.photoPaths, which loadPhotos sets to the
 * same list it passes in here. The two stay equal until the next album load replaces both. Rows
 * are recycled, but the image is requested again on every bind.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public class PhotoAdapter extends BaseAdapter {
    final AlbumBrowser owner;

    Context context;
    LayoutInflater inflater;
    /**
     * Maps a row tag to its checked state, and PhotoCheckedListener is the only writer.
     */
    SparseBooleanArray checkedStates;
    ArrayList paths;
    /**
     * One listener instance is shared by all rows and stores into checkedStates.
     */
    CompoundButton.OnCheckedChangeListener checkListener = new PhotoCheckedListener(this);

    public PhotoAdapter(AlbumBrowser albumBrowser, Context context,
                        ArrayList paths) {
        super();
        owner = albumBrowser;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);

        this.checkedStates = new SparseBooleanArray();
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return owner.photoPaths.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null, so callers must read paths from photoPaths by position, as
        // PhotoClickListener does.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = this.inflater.inflate(R.layout.pcpe_birthday_xml_file_28, null);
        }
        owner.imageLoader.displayImage("file://"
                + owner.photoPaths.get(position), (ImageView) row
                .findViewById(R.id.pcpe_img_col_sticker), owner.displayOptions,
                new PhotoImageListener(this));
        return row;
    }
}
