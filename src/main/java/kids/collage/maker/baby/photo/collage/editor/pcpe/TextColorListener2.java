package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colour-picker callback for the text colour. A confirmed colour is set on editText. A cancel
 * changes nothing.
 */
class TextColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Birtday_ACT_82 activity;

    TextColorListener2( Pcpe_Birtday_ACT_82 activity) {
        this.activity = activity;
    }

    // picker cancelled
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    // picker confirmed with a colour
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Only the view is updated here. The colour is not stored in any activity field.
        this.activity.editText.setTextColor(color);
    }
}
