/*
 * Click handler for the alignment tab. It highlights that tab and steps the text alignment through
 * a three-state cycle, changing the edit text's gravity and the tab icon together.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.Gravity;
import android.view.View;

class CycleAlignmentListener implements View.OnClickListener {

	final Pcpe_Birtday_ACT_82 activity;

	CycleAlignmentListener(final Pcpe_Birtday_ACT_82 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		// Every tab is first reset to the plain background, and then only the alignment tab gets
		// the highlight colour.
		activity.tabKeyboard.setBackgroundResource(R.drawable.text_font);
		activity.fontButton.setBackgroundResource(R.drawable.text_font);
		activity.textColorButton.setBackgroundResource(R.drawable.text_font);
		activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
		activity.tabAlign.setBackgroundResource(R.color.pcpe_txt_color2);
		activity.doneButton.setBackgroundResource(R.drawable.text_font);

		// The stored value names the new state: 1 goes to 2 (left), 2 goes to 3 (right) and 3 goes
		// to 1 (center). Any other value leaves the alignment, gravity and icon unchanged.
		if (activity.alignment == 1) {

			activity.alignment = 2;
			activity.editText.setGravity(Gravity.LEFT);
			activity.tabAlign.setImageResource(R.drawable.text_font_3);

		} else if (activity.alignment == 2) {

			activity.alignment = 3;
			activity.editText.setGravity(Gravity.RIGHT);
			activity.tabAlign.setImageResource(R.drawable.text_font_4);

		} else if (activity.alignment == 3) {

			activity.alignment = 1;
			activity.editText.setGravity(Gravity.CENTER);
			activity.tabAlign.setImageResource(R.drawable.text_font_2);
		}
	}

}
