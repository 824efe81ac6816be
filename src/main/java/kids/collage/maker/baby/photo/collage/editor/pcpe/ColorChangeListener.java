/*
 * Takes the color chosen in an AmbilWarna picker for Pcpe_Birtday_ACT_86 and stores it in shared
 * preferences. The activity's secondColorMode picks the key: color_2 is only stored, while color_1
 * is stored and also applied as the collage stroke color.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorChangeListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Birtday_ACT_86 activity;
    private final SharedPreferences preferences;

    ColorChangeListener(Pcpe_Birtday_ACT_86 activity, SharedPreferences preferences) {
       this.activity = activity;
       this.preferences = preferences;
    }

    /**
     * Cancel leaves both stored colors as they were.
     */
    public void onCancel(AmbilWarnaDialog colorpickerdialog) {
    }

    public void onOk(AmbilWarnaDialog colorpickerdialog, int i) {
        if(activity.secondColorMode) {
            android.content.SharedPreferences.Editor editor1 = preferences.edit();
            editor1.putInt("color_2", i);
            editor1.commit();
        } else {
            android.content.SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_1", i);
            editor.commit();
            activity.collageView.setStrokeColor(i);
        }
    }
}
