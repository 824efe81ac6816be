package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Shows the sticker list and hides the colour and font panels; highlights stickerButton.
 */
class FontTabClickListener2 implements View.OnClickListener
{
	final Pcpe_Birtday_ACT_85 activity;

	FontTabClickListener2(Pcpe_Birtday_ACT_85 activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
		activity.colorButton.setBackgroundResource(R.drawable.text_font);
		activity.stickerButton.setBackgroundResource(R.color.pcpe_txt_color2);
		activity.fontButton.setBackgroundResource(R.drawable.text_font);
		activity.alignButton.setBackgroundResource(R.drawable.text_font);
		activity.doneButton.setBackgroundResource(R.drawable.text_font);
		Pcpe_Birtday_ACT_85.hideKeyboard(activity, activity.textInput);
		activity.colorList.setVisibility(View.GONE);
		activity.stickerList.setVisibility(View.VISIBLE);
		activity.fontList.setVisibility(View.GONE);
		activity.fontOptions.setVisibility(View.GONE);
		// Rebuilt on every click; the TextColorAdapter is given ItemValues.items, the same list the font
		// tab uses.
		activity.stickerAdapter = new TextColorAdapter(activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, activity);
		activity.stickerList.setAdapter(activity.stickerAdapter);
	}
}
