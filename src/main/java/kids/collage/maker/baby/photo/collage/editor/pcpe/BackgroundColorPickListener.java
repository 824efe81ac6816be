/*
 * Colour-picker callback for the text field's background. On OK it stores the colour in
 * textBackgroundColor and paints it behind the field; cancel keeps the old colour.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Birtday_ACT_83 activity;

    BackgroundColorPickListener(Pcpe_Birtday_ACT_83 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Storing the colour lets the opacity slider later rebuild it with a new alpha from these
        // RGB values.
        this.activity.textBackgroundColor = color;
        this.activity.textInput.setBackgroundColor(color);
    }
}
