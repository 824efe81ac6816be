/*
 * Handles the background tab of ACT_88's text tool bar. It resets every tab's background,
 * highlights backgroundButton, closes the soft keyboard for textInput and switches which panels
 * are visible. It then builds a BackgroundColorAdapter from ItemValues.items with the activity as
 * its callback, stores it on the activity and attaches it to backgroundGrid. All the state it
 * touches lives on the activity; the listener keeps only that reference.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Shows the background grid and the opacity panel and hides the other two grids.
 */
class ShowBackgroundGridListener implements View.OnClickListener {
    ShowBackgroundGridListener(final Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Exactly one tab gets pcpe_txt_color2. Every tab listener resets all six backgrounds, so
        // a new tab must be added to each of them.
        activity.keyboardTab.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.alignTab.setBackgroundResource(R.drawable.text_font);
        activity.doneTab.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_88.hideKeyboard(activity, activity.textInput);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);

        // opacityPanel is shown only by this tab; the font and text colour listeners of ACT_88
        // hide it.
        activity.backgroundGrid.setVisibility(View.VISIBLE);
        activity.opacityPanel.setVisibility(View.VISIBLE);

        // A new adapter over ItemValues.items is built on every click.
        activity.backgroundAdapter = new BackgroundColorAdapter(activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, activity);
        activity.backgroundGrid.setAdapter(activity.backgroundAdapter);
    }

    final Pcpe_Birtday_ACT_88 activity;
}
