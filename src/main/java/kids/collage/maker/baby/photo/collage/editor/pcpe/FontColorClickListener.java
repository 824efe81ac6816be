/*
 * Applies a tapped swatch to the sticker view. The view's id is the index into
 * CollageApp.birthdayImageIds, so ids must fall inside that array.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

class FontColorClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_81 activity;
    FontColorClickListener(Pcpe_Birtday_ACT_81 parent) {
        activity = parent;
    }

    @Override
    public void onClick(View view) {
        // The last swatch opens a color picker instead of applying a drawable
        if (CollageApp.birthdayImageIds[view.getId()] == R.drawable.text_font_12) {
            // -65536 is 0xFFFF0000, opaque red, used as the picker's starting color; true turns on
            // the picker's alpha control.
            new AmbilWarnaDialog(this.activity, -65536, true, new FontColorPickListener( this)).show();
        } else {
            this.activity.stickerView.setImages(this.activity.buildImages(this.activity.bitmapFromResource(CollageApp.birthdayImageIds[view.getId()])));
        }
    }
}
