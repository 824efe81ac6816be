package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Each tab handler resets all six buttons and highlights its own, so adding a button means editing
 * every handler.
 */
class StickerTabClickListener2 implements View.OnClickListener
{
	final Pcpe_Birtday_ACT_85 activity;

	StickerTabClickListener2(Pcpe_Birtday_ACT_85 activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
		activity.colorButton.setBackgroundResource(R.drawable.text_font);
		activity.stickerButton.setBackgroundResource(R.drawable.text_font);
		activity.fontButton.setBackgroundResource(R.color.pcpe_txt_color2);
		activity.alignButton.setBackgroundResource(R.drawable.text_font);
		activity.doneButton.setBackgroundResource(R.drawable.text_font);
		Pcpe_Birtday_ACT_85.hideKeyboard(activity, activity.textInput);
		activity.colorList.setVisibility(View.GONE);
		activity.stickerList.setVisibility(View.GONE);
		activity.fontList.setVisibility(View.VISIBLE);
		activity.fontOptions.setVisibility(View.VISIBLE);
		// A fresh BackgroundColorAdapter is built on every click from ItemValues.items.
		activity.fontAdapter = new BackgroundColorAdapter(activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, activity);
		activity.fontList.setAdapter(activity.fontAdapter);
	}
}
