/*
 * Switches ACT_84's text panel to the text colour list. onClick resets all six tab backgrounds,
 * putting pcpe_txt_color2 only on textColorButton, and calls ACT_84's static hideKeyboard with
 * textInput. It then hides fontGrid, backgroundGrid and opacityPanel and shows textColorGrid. The
 * new TextColorAdapter is stored in activity.textColorAdapter before it is attached, so the
 * activity field and the grid share that adapter, and the listener keeps no state beyond the
 * activity reference.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Shows only the text colour list, with the opacity panel hidden. Button
 * highlighting must match the other tab handlers.
 */
class TextColorTabListener implements OnClickListener {
	final Pcpe_Birtday_ACT_84 activity;

    /**
     * Instantiates a new text colour tab listener.
     * 
     * @param activity parent activity
     */
    TextColorTabListener(final Pcpe_Birtday_ACT_84 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {

        activity.keyboardButton
            .setBackgroundResource(R.drawable.text_font);
        activity.fontButton
            .setBackgroundResource(R.drawable.text_font);
        activity.textColorButton
            .setBackgroundResource(R.color.pcpe_txt_color2);
        activity.backgroundButton
            .setBackgroundResource(R.drawable.text_font);
        activity.alignButton
            .setBackgroundResource(R.drawable.text_font);
        activity.doneButton
            .setBackgroundResource(R.drawable.text_font);
        // The keyboard is closed before any panel changes.
        Pcpe_Birtday_ACT_84.hideKeyboard(activity, activity.textInput);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundGrid.setVisibility(View.GONE);
        activity.opacityPanel.setVisibility(View.GONE);

        // Uses the same items and row layout as the background tab, but with TextColorAdapter. It
        // is rebuilt on every tap.
        activity.textColorAdapter =
            new TextColorAdapter(activity, R.layout.pcpe_birthday_xml_file_29,
                ItemValues.items, activity);
        activity.textColorGrid.setAdapter(activity.textColorAdapter);

    }
}
