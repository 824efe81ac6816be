/*
 * Handles taps on frame pattern buttons. The tapped view's id picks a pattern resource, which
 * either opens a colour picker handled by FrameColorPickerListener or becomes the current pattern.
 * In the second case the sticker view's images are rebuilt from that pattern's frame.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Color;
import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

class FrameClickListener implements View.OnClickListener {

    final Pcpe_Birtday_ACT_87 activity;

    FrameClickListener(Pcpe_Birtday_ACT_87 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view id indexes FrameResources95.patternIds. The text_font_12 entry opens a colour
        // picker and leaves patternResId untouched.
        if (FrameResources95.patternIds[v.getId()] == R.drawable.text_font_12) {
            new AmbilWarnaDialog(activity, Color.RED, true, new FrameColorPickerListener(this)).show();
        } else {
            // patternResId is kept so that later rebuilds, such as after a download, reuse this
            // pattern.
            activity.patternResId = FrameResources95.patternIds[v.getId()];
            activity.stickerView.setImages(activity.buildImages(activity.getFrameFor(FrameResources95.patternIds[v.getId()])));
        }
    }
}
