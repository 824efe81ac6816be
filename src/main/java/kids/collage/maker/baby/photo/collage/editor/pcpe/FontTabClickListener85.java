/*
 * Switches one text editor to its font tab by writing the activity's fields directly, so all six
 * buttons, textInput and the four panels must be bound before a click.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Shows the font grid and hides the other panels, highlighting fontButton.
 */
class FontTabClickListener85 implements View.OnClickListener
{
	final Pcpe_Birtday_ACT_85 activity;

	FontTabClickListener85(Pcpe_Birtday_ACT_85 activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		// Every button is set on each click, so whichever tab was highlighted before loses its
		// highlight.
		activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
		activity.fontButton.setBackgroundResource(R.color.pcpe_txt_color2);
		activity.textColorButton.setBackgroundResource(R.drawable.text_font);
		activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
		activity.alignButton.setBackgroundResource(R.drawable.text_font);
		activity.doneButton.setBackgroundResource(R.drawable.text_font);
		Pcpe_Birtday_ACT_85.hideKeyboard(activity, activity.textInput);
		// GONE rather than INVISIBLE, so the hidden panels give up their layout space to the grid.
		activity.fontGrid.setVisibility(View.VISIBLE);
		activity.textColorGrid.setVisibility(View.GONE);
		activity.backgroundGrid.setVisibility(View.GONE);
		activity.opacityPanel.setVisibility(View.GONE);
		// A new FontAdapter replaces the previous one on every click.
		activity.fontAdapter = new FontAdapter(activity, R.layout.pcpe_birthday_xml_file_26, activity.fontNames, activity);
		activity.fontGrid.setAdapter(activity.fontAdapter);
	}
}
