/*
 * Saves a colour accepted in the AmbilWarna picker to shared preferences under one of two keys,
 * chosen by the activity's useSecondColor flag. Only the first colour is also applied as the
 * sticker view's stroke colour.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSaveListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Pcpe_Birtday_ACT_87 activity;

    private final SharedPreferences preferences;

    ColorSaveListener(Pcpe_Birtday_ACT_87 activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // With useSecondColor set, the colour goes to color_2 alone; otherwise it goes to color_1
        // and the stroke. commit writes synchronously on the UI thread.
        if (activity.useSecondColor) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_2", color);
            editor.commit();
        } else {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_1", color);
            editor.commit();
            activity.stickerView.setStrokeColor(color);
        }
    }
}
