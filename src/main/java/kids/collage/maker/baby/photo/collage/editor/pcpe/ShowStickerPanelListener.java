package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Selects the sticker tab and shows only the stickers grid, with the font panel hidden too.
 */
class ShowStickerPanelListener implements View.OnClickListener {

	final Pcpe_Birtday_ACT_82 activity;

	ShowStickerPanelListener(final Pcpe_Birtday_ACT_82 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		activity.tabKeyboard.setBackgroundResource(R.drawable.text_font);
		activity.tabStyle.setBackgroundResource(R.drawable.text_font);
		activity.tabSticker.setBackgroundResource(R.color.pcpe_txt_color2);
		activity.tabFont.setBackgroundResource(R.drawable.text_font);
		activity.tabAlign.setBackgroundResource(R.drawable.text_font);
		activity.tabColor.setBackgroundResource(R.drawable.text_font);

		Pcpe_Birtday_ACT_82.resetTabs(activity, activity.editText);

		activity.stylesGrid.setVisibility(View.GONE);
		activity.stickersGrid.setVisibility(View.VISIBLE);
		activity.fontsGrid.setVisibility(View.GONE);
		activity.fontsPanel.setVisibility(View.GONE);

		// TextColorAdapter backs the sticker grid and is rebuilt from ItemValues.items on each click.
		activity.stickerAdapter = new TextColorAdapter(
				activity, R.layout.pcpe_birthday_xml_file_29,
				ItemValues.items, activity);
		activity.stickersGrid.setAdapter(activity.stickerAdapter);

	}

}
