/*
 * Color-picker callback that stores the chosen color in shared preferences under one of two keys,
 * chosen by the activity's useSecondColor flag; only the first color also becomes the canvas
 * stroke color.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSavingListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Birtday_ACT_84 activity;
    private final SharedPreferences preferences;
    ColorSavingListener(Pcpe_Birtday_ACT_84 act_, SharedPreferences preferences) {
    	activity=act_;
    	this.preferences=preferences;
    }
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
		
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		if(activity.useSecondColor){
			SharedPreferences.Editor ed = preferences.edit();
			ed.putInt("color_2", color);
			// commit writes synchronously on the calling thread, and its boolean result is not
			// read.
			ed.commit();	
		}else{
			SharedPreferences.Editor ed = preferences.edit();
			ed.putInt("color_1", color);
			ed.commit();
			activity.canvasView.setStrokeColor(color);
		}
	}
	
}
