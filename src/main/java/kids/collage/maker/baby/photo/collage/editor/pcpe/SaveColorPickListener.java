/*
 * Colour-picker callback that saves the picked colour to SharedPreferences under one of two keys,
 * depending on the activity's secondColorMode flag. In first-colour mode the colour is also
 * applied to the collage view's stroke; in second-colour mode it is only stored.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class SaveColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    private final SharedPreferences preferences;
    final Pcpe_Birtday_ACT_83 activity;

    SaveColorPickListener(Pcpe_Birtday_ACT_83 activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        if (this.activity.secondColorMode) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_2", color);
            // commit writes synchronously on the UI thread and returns whether it succeeded; that
            // result is not checked.
            editor.commit();
            return;
        }
        SharedPreferences.Editor editor2 = this.preferences.edit();
        editor2.putInt("color_1", color);
        editor2.commit();
        // Only this branch changes what is drawn: the stroke colour is set after color_1 is saved.
        this.activity.collageView.setStrokeColor(color);
    }
}
