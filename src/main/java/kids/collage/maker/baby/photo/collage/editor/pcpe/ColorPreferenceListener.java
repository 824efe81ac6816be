/*
 * Saves a color picked in the color dialog to shared preferences, under one of two keys chosen by
 * the activity's isSecondColor flag.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPreferenceListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    ColorPreferenceListener(final Pcpe_Birtday_ACT_88 activity, final SharedPreferences sharedPreferences) {
        this.activity = activity;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        SharedPreferences.Editor editor;

        // The second color is only stored; only the first color is also applied at once as the
        // editor's stroke color.
        if (activity.isSecondColor) {
            editor = preferences.edit();
            editor.putInt("color_2", color);
            // commit writes synchronously, so the value is on disk before the callback returns.
            editor.commit();
        } else {
            editor = preferences.edit();
            editor.putInt("color_1", color);
            editor.commit();

            activity.editorView.setStrokeColor(color);
        }
    }

    final Pcpe_Birtday_ACT_88 activity;
    private final SharedPreferences preferences;
}
