/*
 * Wires ACT_85's text colour tab. On each click it puts pcpe_txt_color2 on textColorButton and
 * text_font on the five other tabs. It closes the keyboard tied to textInput through ACT_85's
 * static hideKeyboard and makes textColorGrid the only one of the four panels left visible. The
 * new TextColorAdapter takes ACT_85 both as Context and as FrameSelector, so ACT_85 has to
 * implement FrameSelector.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Shows the text colour grid and hides the other panels; highlights textColorButton.
 */
class TextColorTabClickListener85 implements View.OnClickListener
{
	final Pcpe_Birtday_ACT_85 activity;

	TextColorTabClickListener85(Pcpe_Birtday_ACT_85 activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
		activity.fontButton.setBackgroundResource(R.drawable.text_font);
		activity.textColorButton.setBackgroundResource(R.color.pcpe_txt_color2);
		activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
		activity.alignButton.setBackgroundResource(R.drawable.text_font);
		activity.doneButton.setBackgroundResource(R.drawable.text_font);
		Pcpe_Birtday_ACT_85.hideKeyboard(activity, activity.textInput);
		activity.fontGrid.setVisibility(View.GONE);
		activity.textColorGrid.setVisibility(View.VISIBLE);
		activity.backgroundGrid.setVisibility(View.GONE);
		activity.opacityPanel.setVisibility(View.GONE);
		// Rebuilt on every click; the TextColorAdapter is given ItemValues.items, the same list the background
		// tab uses.
		activity.textColorAdapter = new TextColorAdapter(activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, activity);
		activity.textColorGrid.setAdapter(activity.textColorAdapter);
	}
}
