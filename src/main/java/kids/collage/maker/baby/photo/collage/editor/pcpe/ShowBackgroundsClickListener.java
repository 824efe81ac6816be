/*
 * Switches ACT_86's text panel to the background colour list when its tab is clicked. It restyles
 * the six tab views, closes the soft keyboard tied to textInput and swaps which grids are visible.
 * It then creates a BackgroundColorAdapter over ItemValues.items, with row layout
 * pcpe_birthday_xml_file_29 and the activity itself as callback. The new adapter is kept in
 * activity.backgroundAdapter and set on backgroundGrid, so after each click both refer to the same
 * object.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class ShowBackgroundsClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_86 activity;

    ShowBackgroundsClickListener(Pcpe_Birtday_ACT_86 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the background tab gets the highlight color, and every other tab is reset to the default
        // drawable.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_86.hideKeyboard(activity, activity.textInput);
        // The background grid and the opacity panel are the
        // only views left showing.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundGrid.setVisibility(View.VISIBLE);
        activity.opacityPanel.setVisibility(View.VISIBLE);
        // A new adapter is built on every click.
        activity.backgroundAdapter = new BackgroundColorAdapter(this.activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, this.activity);
        activity.backgroundGrid.setAdapter(activity.backgroundAdapter);
    }
}
