package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Sets the text input's color to the color chosen in the picker; cancelling leaves it unchanged.
 */
class TextColorListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    TextColorListener5(final Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textInput.setTextColor(color);
    }

    final Pcpe_Birtday_ACT_88 activity;
}
