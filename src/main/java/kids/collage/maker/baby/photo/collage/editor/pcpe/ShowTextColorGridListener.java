/*
 * Handles ACT_88's text colour tab in the same way as its font and background listeners. It resets
 * the tab backgrounds, highlights only textColorButton, closes the keyboard for textInput and
 * leaves textColorGrid as the only visible panel. A TextColorAdapter is then stored in
 * activity.textColorAdapter and attached to textColorGrid. In that grid, position 0 shows the
 * fixed image text_font_12 instead of a colour swatch.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Shows the text colour grid and hides the font grid, the background grid and the opacity panel.
 */
class ShowTextColorGridListener implements View.OnClickListener {
    ShowTextColorGridListener(final Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardTab.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.textColorButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        activity.alignTab.setBackgroundResource(R.drawable.text_font);
        activity.doneTab.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_88.hideKeyboard(activity, activity.textInput);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);

        activity.backgroundGrid.setVisibility(View.GONE);
        activity.opacityPanel.setVisibility(View.GONE);

        // Rebuilt on every click, over the same ItemValues.items list the background tab uses.
        activity.textColorAdapter = new TextColorAdapter(activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, activity);
        activity.textColorGrid.setAdapter(activity.textColorAdapter);
    }

    final Pcpe_Birtday_ACT_88 activity;
}
