/*
 * Colour-picker callback for the text background. A confirmed colour is kept in
 * textBackgroundColor and also applied to editText straight away. A cancel changes nothing.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Birtday_ACT_82 activity;

    BackgroundColorListener2( Pcpe_Birtday_ACT_82 activity) {
        this.activity = activity;
    }

    // picker cancelled
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    // picker confirmed with a colour
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textBackgroundColor = color;
        this.activity.editText.setBackgroundColor(color);
    }
}
