/*
 * Handles ACT_88's font tab. It highlights fontButton with pcpe_txt_color2, resets the other five
 * tabs, closes the keyboard for textInput and leaves fontGrid as the only visible panel. The
 * FontAdapter it builds is stored in activity.fontAdapter and attached to fontGrid. It reads
 * activity.fontNames, so the grid shows whatever that list holds when the tab is tapped.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Shows the font grid and hides the text colour grid, the background grid and the opacity panel.
 */
class ShowFontGridListener implements View.OnClickListener {
    ShowFontGridListener(final Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardTab.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        activity.alignTab.setBackgroundResource(R.drawable.text_font);
        activity.doneTab.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_88.hideKeyboard(activity, activity.textInput);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);

        activity.backgroundGrid.setVisibility(View.GONE);
        activity.opacityPanel.setVisibility(View.GONE);

        // Rebuilt on every click from activity.fontNames with its own row layout.
        activity.fontAdapter = new FontAdapter(activity, R.layout.pcpe_birthday_xml_file_26, activity.fontNames, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }

    final Pcpe_Birtday_ACT_88 activity;
}
