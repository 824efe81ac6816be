/*
 * Handles the color picker for the text box background. On OK the chosen color is stored in
 * textBackgroundColor, where AlphaSeekListener reads it, and is also applied at once. Cancel
 * leaves both unchanged.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Birtday_ACT_81 activity;
    BackgroundColorListener(Pcpe_Birtday_ACT_81 parent) {
        activity = parent;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int i) {
        activity.textBackgroundColor = i;
        activity.textInput.setBackgroundColor(i);
    }
}
