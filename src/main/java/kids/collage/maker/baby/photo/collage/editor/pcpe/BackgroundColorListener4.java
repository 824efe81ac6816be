/*
 * Receives the colour picker result for the text background. OK stores the colour and paints
 * textInput with it; cancel leaves everything as it was.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Birtday_ACT_86 activity;

    BackgroundColorListener4(Pcpe_Birtday_ACT_86 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Kept in a field so the opacity slider can later reapply this colour's red, green and
        // blue with a new alpha.
        this.activity.backgroundColor = color;
        this.activity.textInput.setBackgroundColor(color);
    }
}
