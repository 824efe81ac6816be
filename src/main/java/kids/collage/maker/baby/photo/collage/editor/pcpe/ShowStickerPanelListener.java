package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Selects the text colour tab and shows only the text colour grid, with the opacity panel
 * hidden too.
 */
class ShowStickerPanelListener implements View.OnClickListener {

	final Pcpe_Birtday_ACT_82 activity;

	ShowStickerPanelListener(final Pcpe_Birtday_ACT_82 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		activity.tabKeyboard.setBackgroundResource(R.drawable.text_font);
		activity.fontButton.setBackgroundResource(R.drawable.text_font);
		activity.textColorButton.setBackgroundResource(R.color.pcpe_txt_color2);
		activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
		activity.tabAlign.setBackgroundResource(R.drawable.text_font);
		activity.doneButton.setBackgroundResource(R.drawable.text_font);

		Pcpe_Birtday_ACT_82.hideKeyboard(activity, activity.editText);

		activity.fontGrid.setVisibility(View.GONE);
		activity.textColorGrid.setVisibility(View.VISIBLE);
		activity.backgroundGrid.setVisibility(View.GONE);
		activity.opacityPanel.setVisibility(View.GONE);

		// TextColorAdapter backs the text colour grid and is rebuilt from ItemValues.items on each click.
		activity.textColorAdapter = new TextColorAdapter(
				activity, R.layout.pcpe_birthday_xml_file_29,
				ItemValues.items, activity);
		activity.textColorGrid.setAdapter(activity.textColorAdapter);

	}

}
