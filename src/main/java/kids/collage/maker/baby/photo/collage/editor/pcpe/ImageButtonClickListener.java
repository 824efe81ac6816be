/*
 * Click handler for pattern buttons in which the view id indexes FrameResources84.patternIds. One
 * entry opens a color picker, and any other entry becomes patternResId and the canvas images.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Color;
import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

class ImageButtonClickListener implements View.OnClickListener {
	final Pcpe_Birtday_ACT_84 activity;
	ImageButtonClickListener(Pcpe_Birtday_ACT_84 act_) {
		activity=act_;
	}

	@Override
	public void onClick(View v) {
		// The view id must be a valid index into patternIds, or the lookup throws
		// ArrayIndexOutOfBoundsException.
		if (FrameResources84.patternIds[v.getId()] == R.drawable.text_font_12) {
			// The picker starts on red, and its OK callback is ColorPickedListener2.
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(activity,
					Color.RED, true, new ColorPickedListener2(this));
			dialog.show();
		} else {
			activity.patternResId = FrameResources84.patternIds[v.getId()];
			activity.canvasView.setImages(activity.toImages(activity
					.resourceBitmap(FrameResources84.patternIds[v.getId()])));
		}
	}

}
