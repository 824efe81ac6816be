/*
 * Click handler for ACT_82's background tab. It takes the same steps as ACT_88's background
 * listener, but uses ACT_82's own fields (tabKeyboard, tabAlign, editText). The adapter is
 * assigned to activity.backgroundAdapter before the grid receives it, so the field and the grid
 * hold the same instance.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Highlights the background tab and shows the background grid and opacity panel, hiding the
 * other grids.
 */
class ShowBackgroundListListener implements View.OnClickListener {

	final Pcpe_Birtday_ACT_82 activity;

	ShowBackgroundListListener(final Pcpe_Birtday_ACT_82 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		// All six tabs are reset and only backgroundButton gets pcpe_txt_color2, so exactly one
		// tab stays highlighted.
		activity.tabKeyboard.setBackgroundResource(R.drawable.text_font);
		activity.fontButton.setBackgroundResource(R.drawable.text_font);
		activity.textColorButton.setBackgroundResource(R.drawable.text_font);
		activity.backgroundButton.setBackgroundResource(R.color.pcpe_txt_color2);
		activity.tabAlign.setBackgroundResource(R.drawable.text_font);
		activity.doneButton.setBackgroundResource(R.drawable.text_font);

		// hideKeyboard is ACT_82's static helper and takes the activity and the edit field.
		Pcpe_Birtday_ACT_82.hideKeyboard(activity, activity.editText);

		activity.fontGrid.setVisibility(View.GONE);
		activity.textColorGrid.setVisibility(View.GONE);
		activity.backgroundGrid.setVisibility(View.VISIBLE);
		activity.opacityPanel.setVisibility(View.VISIBLE);
		// A new adapter over ItemValues.items is built on every click.
		activity.backgroundAdapter = new BackgroundColorAdapter(activity,
				R.layout.pcpe_birthday_xml_file_29, ItemValues.items,
				activity);
		activity.backgroundGrid.setAdapter(activity.backgroundAdapter);

	}

}
