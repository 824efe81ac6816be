/*
 * Colour-picker callback that saves the confirmed colour in shared preferences under color_1 or
 * color_2, chosen by the activity's editingSecondColor flag. Only the first colour is also applied
 * to the draw view as its stroke colour.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSavedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    private final SharedPreferences pref;
    final Pcpe_Birtday_ACT_82 activity;

    ColorSavedListener( Pcpe_Birtday_ACT_82 activity,  SharedPreferences sharedPreferences) {
        this.activity = activity;
        this.pref = sharedPreferences;
    }

    // picker cancelled
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    // picker confirmed with a colour
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // When the second colour is being edited, the value is only saved. The stroke colour stays
        // as it was.
        if (this.activity.editingSecondColor) {
            SharedPreferences.Editor editor2 = this.pref.edit();
            editor2.putInt("color_2", color);
            editor2.commit();
            return;
        }
        // The first colour is saved before it is applied, so the stored value and the drawing
        // colour match.
        SharedPreferences.Editor editor = this.pref.edit();
        editor.putInt("color_1", color);
        editor.commit();
        this.activity.drawView.setStrokeColor(color);
    }
}
