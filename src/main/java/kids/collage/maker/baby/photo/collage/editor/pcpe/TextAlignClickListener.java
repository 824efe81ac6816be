/*
 * Cycles the text box alignment on each tap, from center to left to right and back to center. Each
 * step updates textAlignment, the text gravity and the button icon together, after the align
 * button is highlighted among the toolbar buttons.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener implements View.OnClickListener
{
	final Pcpe_Birtday_ACT_85 activity;

	TextAlignClickListener(Pcpe_Birtday_ACT_85 activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
		activity.fontButton.setBackgroundResource(R.drawable.text_font);
		activity.textColorButton.setBackgroundResource(R.drawable.text_font);
		activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
		activity.alignButton.setBackgroundResource(R.color.pcpe_txt_color2);
		activity.doneButton.setBackgroundResource(R.drawable.text_font);
		// textAlignment works as a state where 1 means center, 2 means left and 3 means right; any
		// other value leaves the alignment and the icon unchanged. For example, one tap from state
		// 1 sets state 2 with Gravity.LEFT and the text_font_3 icon.
		if (activity.textAlignment == 1)
		{
			activity.textAlignment = 2;
			activity.textInput.setGravity(Gravity.LEFT);
			activity.alignButton.setImageResource(R.drawable.text_font_3);
		}
		else if (activity.textAlignment == 2)
		{
			activity.textAlignment = 3;
			activity.textInput.setGravity(Gravity.RIGHT);
			activity.alignButton.setImageResource(R.drawable.text_font_4);
		}
		else if (activity.textAlignment == 3)
		{
			activity.textAlignment = 1;
			activity.textInput.setGravity(Gravity.CENTER);
			activity.alignButton.setImageResource(R.drawable.text_font_2);
		}
	}
}
