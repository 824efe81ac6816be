/*
 * Feeds the album list of AlbumBrowser, and each row shows an album's name and a thumbnail. The
 * thumbnail is loaded from the album's path through the browser's shared image loader and display
 * options. The adapter reads the browser's own album list, so sorting or selection changes made
 * there show after notifyDataSetChanged. The browser's loadImages flag decides whether a rebound
 * row reloads its thumbnail, and this adapter turns it on when it builds a fresh holder.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AlbumAdapter extends BaseAdapter {
    final AlbumBrowser owner;

    Context context;
    LayoutInflater inflater;
    ArrayList albums;

    public AlbumAdapter(AlbumBrowser albumBrowser, Context context,
                        ArrayList albums) {
        super();
        owner = albumBrowser;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);

        // The list is shared, not copied.
        this.albums = albums;
        notifyDataSetChanged();
    }

    public Album getAlbum(int position) {
        return (Album) this.albums.get(position);
    }

    @Override
    public int getCount() {
        return this.albums.size();
    }

    @Override
    public Object getItem(int position) {
        return getAlbum(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id only matches an album while the list order
        // stays the same.
        return position;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumHolder holder = null;
        View row = convertView;
        // A recycled row keeps its views and tag, so only a missing row is inflated; it is
        // inflated with no parent, hence the lint suppression.
        if (row == null) {
            row = this.inflater.inflate(R.layout.pcpe_birthday_xml_file_25, null);
        }
        holder = (AlbumHolder) row.getTag();
        // A row without a tag is new, so its views are looked up once and cached in a holder.
        // Building one turns loadImages back on, so the new row gets a thumbnail even right after
        // an album click turned it off.
        if (holder == null) {
            holder = new AlbumHolder(this);
            holder.container = ((LinearLayout) row
                    .findViewById(R.id.pcpe_lin_contain));
            holder.thumbnail = ((ImageView) row
                    .findViewById(R.id.pcpe_img_col_sticker));
            holder.title = ((TextView) row.findViewById(R.id.pcpe_txt_album_a));
            owner.loadImages = true;
        }
        if (((Album) this.albums.get(position)).isSelected()) {
            holder.container.setBackgroundColor(0);
        } else {
            holder.container.setBackgroundColor(0);
        }
        if (owner.loadImages) {
            owner.imageLoader.displayImage("file://"
                    + ((Album) this.albums.get(position)).path, holder.thumbnail, owner.displayOptions,
                    new AlbumImageListener(this));
        }
        holder.title.setText(((Album) this.albums.get(position)).name);
        // Storing the holder on the row lets the next getView with this convertView skip the
        // findViewById calls.
        row.setTag(holder);
        return row;
    }
}
