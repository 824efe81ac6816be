/*
 * Sets the text editor's colour to the one accepted in the AmbilWarna picker and keeps no copy on
 * the activity; cancel changes nothing.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Pcpe_Birtday_ACT_87 activity;

    TextColorPickerListener(Pcpe_Birtday_ACT_87 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textEditor.setTextColor(color);
    }
}
