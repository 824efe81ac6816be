/*
 * Switches Pcpe_Birtday_ACT_85 to its background pane. It marks the background button, dismisses
 * the keyboard from textInput, swaps the font and text colour grids for the background grid and
 * opacity panel, and installs a new colour adapter.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Each tab handler resets all six buttons and highlights its own, so adding a button means editing
 * every handler.
 */
class BackgroundTabClickListener85 implements View.OnClickListener
{
	final Pcpe_Birtday_ACT_85 activity;

	BackgroundTabClickListener85(Pcpe_Birtday_ACT_85 activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
		activity.fontButton.setBackgroundResource(R.drawable.text_font);
		activity.textColorButton.setBackgroundResource(R.drawable.text_font);
		activity.backgroundButton.setBackgroundResource(R.color.pcpe_txt_color2);
		activity.alignButton.setBackgroundResource(R.drawable.text_font);
		activity.doneButton.setBackgroundResource(R.drawable.text_font);
		Pcpe_Birtday_ACT_85.hideKeyboard(activity, activity.textInput);
		activity.fontGrid.setVisibility(View.GONE);
		activity.textColorGrid.setVisibility(View.GONE);
		// Both other grids are hidden first, so only the background pane shows under the tabs.
		activity.backgroundGrid.setVisibility(View.VISIBLE);
		activity.opacityPanel.setVisibility(View.VISIBLE);
		// A fresh BackgroundColorAdapter is built on every click from ItemValues.items.
		activity.backgroundAdapter = new BackgroundColorAdapter(activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, activity);
		// The activity is the adapter's FrameSelector, so a tap on a colour goes to its
		// onBackgroundColorSelected.
		activity.backgroundGrid.setAdapter(activity.backgroundAdapter);
	}
}
