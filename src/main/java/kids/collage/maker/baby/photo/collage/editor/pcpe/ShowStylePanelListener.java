package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Selects the style tab and shows only the styles grid, with the font panel hidden.
 */
class ShowStylePanelListener implements View.OnClickListener {

	final Pcpe_Birtday_ACT_82 activity;

	ShowStylePanelListener(final Pcpe_Birtday_ACT_82 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		activity.tabKeyboard.setBackgroundResource(R.drawable.text_font);
		activity.tabStyle.setBackgroundResource(R.color.pcpe_txt_color2);
		activity.tabSticker.setBackgroundResource(R.drawable.text_font);
		activity.tabFont.setBackgroundResource(R.drawable.text_font);
		activity.tabAlign.setBackgroundResource(R.drawable.text_font);
		activity.tabColor.setBackgroundResource(R.drawable.text_font);

		Pcpe_Birtday_ACT_82.resetTabs(activity, activity.editText);

		activity.stylesGrid.setVisibility(View.VISIBLE);
		activity.stickersGrid.setVisibility(View.GONE);
		activity.fontsGrid.setVisibility(View.GONE);
		activity.fontsPanel.setVisibility(View.GONE);
		// Unlike the font and sticker tabs, this adapter reads activity.styleItems with its own
		// layout.
		activity.styleAdapter = new FontAdapter(activity,
				R.layout.pcpe_birthday_xml_file_26, activity.styleItems,
				activity);
		activity.stylesGrid.setAdapter(activity.styleAdapter);
	}

}
