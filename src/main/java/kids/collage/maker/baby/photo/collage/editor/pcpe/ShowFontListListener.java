package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Highlights the font tab and shows the font grid and panel, while hiding the styles and stickers.
 */
class ShowFontListListener implements View.OnClickListener {

	final Pcpe_Birtday_ACT_82 activity;

	ShowFontListListener(final Pcpe_Birtday_ACT_82 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		activity.tabKeyboard.setBackgroundResource(R.drawable.text_font);
		activity.tabStyle.setBackgroundResource(R.drawable.text_font);
		activity.tabSticker.setBackgroundResource(R.drawable.text_font);
		activity.tabFont.setBackgroundResource(R.color.pcpe_txt_color2);
		activity.tabAlign.setBackgroundResource(R.drawable.text_font);
		activity.tabColor.setBackgroundResource(R.drawable.text_font);

		Pcpe_Birtday_ACT_82.resetTabs(activity, activity.editText);

		activity.stylesGrid.setVisibility(View.GONE);
		activity.stickersGrid.setVisibility(View.GONE);
		activity.fontsGrid.setVisibility(View.VISIBLE);
		activity.fontsPanel.setVisibility(View.VISIBLE);
		// A new adapter over ItemValues.items is built on every click.
		activity.fontAdapter = new BackgroundColorAdapter(activity,
				R.layout.pcpe_birthday_xml_file_29, ItemValues.items,
				activity);
		activity.fontsGrid.setAdapter(activity.fontAdapter);

	}

}
