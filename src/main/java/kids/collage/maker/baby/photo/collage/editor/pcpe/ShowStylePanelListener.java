package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Selects the font tab and shows only the font grid, with the opacity panel hidden.
 */
class ShowStylePanelListener implements View.OnClickListener {

	final Pcpe_Birtday_ACT_82 activity;

	ShowStylePanelListener(final Pcpe_Birtday_ACT_82 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		activity.tabKeyboard.setBackgroundResource(R.drawable.text_font);
		activity.fontButton.setBackgroundResource(R.color.pcpe_txt_color2);
		activity.textColorButton.setBackgroundResource(R.drawable.text_font);
		activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
		activity.tabAlign.setBackgroundResource(R.drawable.text_font);
		activity.doneButton.setBackgroundResource(R.drawable.text_font);

		Pcpe_Birtday_ACT_82.hideKeyboard(activity, activity.editText);

		activity.fontGrid.setVisibility(View.VISIBLE);
		activity.textColorGrid.setVisibility(View.GONE);
		activity.backgroundGrid.setVisibility(View.GONE);
		activity.opacityPanel.setVisibility(View.GONE);
		// Unlike the text colour and background tabs, this adapter reads activity.fontNames with its own
		// layout.
		activity.fontAdapter = new FontAdapter(activity,
				R.layout.pcpe_birthday_xml_file_26, activity.fontNames,
				activity);
		activity.fontGrid.setAdapter(activity.fontAdapter);
	}

}
