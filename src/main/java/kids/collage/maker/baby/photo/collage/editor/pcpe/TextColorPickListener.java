/*
 * Colour-picker callback that sets the text field's text colour on OK. Unlike the background
 * picker, it stores nothing in the activity, and cancel leaves the colour unchanged.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Birtday_ACT_83 activity;

    TextColorPickListener(Pcpe_Birtday_ACT_83 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textInput.setTextColor(color);
    }
}
