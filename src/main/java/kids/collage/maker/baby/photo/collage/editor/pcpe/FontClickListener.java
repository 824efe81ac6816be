/*
 * Forwards a tap on a font row to the adapter's FrameSelector, passing the font asset name that
 * FontAdapter.getView stored as the TextView's tag.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {

    final FontAdapter adapter;
    private final TextView textView;

    FontClickListener(FontAdapter adapter, TextView textView) {
        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onFontSelected(textView.getTag());
    }
}
