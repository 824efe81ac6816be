package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Color;
import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Picks a background for the editor from a tapped pattern view, whose id indexes
 * FrameResources96.patternIds.
 */
class ImageSelectClickListener implements View.OnClickListener {
    ImageSelectClickListener(final Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The text_font_12 entry means a custom color and opens a picker starting at red; the
        // result arrives in ImageColorListener.
        if (FrameResources96.patternIds[view.getId()] == R.drawable.text_font_12) {
            // On the color path, patternResId is left unchanged.
            AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(activity, Color.RED, true, new ImageColorListener(this));
            colorPicker.show();
        } else {
            // Recorded so other code can rebuild the images from the same pattern later.
            activity.patternResId = FrameResources96.patternIds[view.getId()];
            activity.editorView.setImages(activity.buildImages(activity.loadImage(FrameResources96.patternIds[view.getId()])));
        }
    }

    final Pcpe_Birtday_ACT_88 activity;
}
