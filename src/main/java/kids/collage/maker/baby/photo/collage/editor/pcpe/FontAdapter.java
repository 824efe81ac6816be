/*
 * Grid adapter that shows one TextView per font asset, each rendered in its own typeface. Tapping
 * a row passes the font name to a FrameSelector through FontClickListener, which reads the name
 * back from the view's tag.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontAdapter extends BaseAdapter {

    Context context;
    private int columns;
    private DisplayImageOptions displayOptions;
    private String[] fontNames;
    FrameSelector listener;

    public FontAdapter(Context mContext, int columns, String[] fontNames, FrameSelector ld){
        this.context = mContext;
        listener = ld;
        this.columns = columns;
        this.fontNames=fontNames;
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_empty)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }
    @Override
    public int getCount() {
        return fontNames.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view_font = mInflater.inflate(R.layout.pcpe_birthday_xml_file_26,viewGroup,false);
        final TextView tv = (TextView) view_font.findViewById(R.id.pcpe_txt_font_item);
        tv.setTag(fontNames[i]);
        tv.setTypeface(Typeface.createFromAsset(context.getAssets(), fontNames[i]));
        tv.setOnClickListener(new FontClickListener(this,tv));
        return view_font;
    }
}
