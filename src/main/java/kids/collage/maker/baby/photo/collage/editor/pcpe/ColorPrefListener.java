/*
 * Stores a color chosen in the picker in shared preferences under color_2 or color_1, depending on
 * the activity's pickingSecondColor flag. Only the first color is also sent to stickerView as its
 * stroke color.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    private final SharedPreferences preferences;
    final Pcpe_Birtday_ACT_81 activity;
    ColorPrefListener(Pcpe_Birtday_ACT_81 parent, SharedPreferences preferences) {
        activity = parent;
        this.preferences = preferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int i) {
        SharedPreferences.Editor edit;
        // Saves the picked color under the key of the color being edited
        if (activity.pickingSecondColor) {
            edit = this.preferences.edit();
            edit.putInt("color_2", i);
            // commit writes synchronously and returns only after the value is saved, unlike apply.
            edit.commit();
        } else {
            edit = this.preferences.edit();
            edit.putInt("color_1", i);
            edit.commit();
            // The stroke changes on screen right away, while color_2 is only stored.
            activity.stickerView.setStrokeColor(i);
        }
    }
}
