package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.i;

/**
 * Stores the picked color so the opacity seek bar reuses its RGB, and applies it as given.
 */
class BackgroundColorPickListener implements i {
    final Pcpe_Birtday_ACT_83 activity;

    BackgroundColorPickListener(Pcpe_Birtday_ACT_83 activity) {
        this.activity = activity;
    }

    @Override
    public void a(AmbilWarnaDialog dialog) {
    }

    @Override
    public void a(AmbilWarnaDialog dialog, int color) {
        this.activity.textBackgroundColor = color;
        this.activity.textInput.setBackgroundColor(color);
    }
}
