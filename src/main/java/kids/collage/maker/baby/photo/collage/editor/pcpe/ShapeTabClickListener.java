package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Shows the colour list and hides the sticker and font panels, highlighting colorButton.
 */
class ShapeTabClickListener implements View.OnClickListener
{
	final Pcpe_Birtday_ACT_85 activity;

	ShapeTabClickListener(Pcpe_Birtday_ACT_85 activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
		activity.colorButton.setBackgroundResource(R.color.pcpe_txt_color2);
		activity.stickerButton.setBackgroundResource(R.drawable.text_font);
		activity.fontButton.setBackgroundResource(R.drawable.text_font);
		activity.alignButton.setBackgroundResource(R.drawable.text_font);
		activity.doneButton.setBackgroundResource(R.drawable.text_font);
		Pcpe_Birtday_ACT_85.hideKeyboard(activity, activity.textInput);
		activity.colorList.setVisibility(View.VISIBLE);
		activity.stickerList.setVisibility(View.GONE);
		activity.fontList.setVisibility(View.GONE);
		activity.fontOptions.setVisibility(View.GONE);
		// A new ColorAdapter replaces the previous one on every click.
		activity.colorAdapter = new FontAdapter(activity, R.layout.pcpe_birthday_xml_file_26, activity.ah, activity);
		activity.colorList.setAdapter(activity.colorAdapter);
	}
}
