/*
 * Applies a picked color as the text input's background and keeps it so later alpha changes can
 * reuse it.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    BackgroundColorListener5(final Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // ColorSeekBarListener2 reads this field for the red, green and blue parts when the slider
        // changes transparency.
        activity.textBackgroundColor = color;
        activity.textInput.setBackgroundColor(color);
    }

    final Pcpe_Birtday_ACT_88 activity;
}
