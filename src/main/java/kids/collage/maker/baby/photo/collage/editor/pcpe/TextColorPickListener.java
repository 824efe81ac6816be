package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.i;

/**
 * Only the a overload that takes a color acts. It sets the text color. The other a does nothing.
 */
class TextColorPickListener implements i {
    final Pcpe_Birtday_ACT_83 activity;

    TextColorPickListener(Pcpe_Birtday_ACT_83 activity) {
        this.activity = activity;
    }

    @Override
    public void a(AmbilWarnaDialog dialog) {
    }

    @Override
    public void a(AmbilWarnaDialog dialog, int color) {
        this.activity.textInput.setTextColor(color);
    }
}
