/*
 * A bare FrameLayout with only the Context constructor, so it is built in code; inflating it from
 * XML would need a (Context, AttributeSet) constructor.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view of one item in a grid of items, as the Item*Listener callbacks hand it on.
 */
public class ItemView extends FrameLayout {

    public ItemView(Context context) {
        super(context);
    }
}
