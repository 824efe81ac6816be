/*
 * Seek-bar listener that turns progress into the activity's brush size and pushes it to the canvas
 * stroke width.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.widget.SeekBar;

class BrushSizeListener implements SeekBar.OnSeekBarChangeListener {
   final Pcpe_Birtday_ACT_84 activity;
   BrushSizeListener(Pcpe_Birtday_ACT_84 act_) {
	   activity=act_;
   }
	@Override
	public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
		// Progress below 10 is raised to 10, so 4 gives 10 while 25 stays 25, and the stroke width
		// never drops under 10.
		activity.brushSize = (arg1 < 10) ? 10 : arg1;
		activity.canvasView.setStrokeWidth(activity.brushSize);
	}

	@Override
	public void onStartTrackingTouch(SeekBar arg0) {
	
	}

	@Override
	public void onStopTrackingTouch(SeekBar arg0) {
		
	}
}
