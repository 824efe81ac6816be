/*
 * Click handler for ACT_81's text colour tab, built once with the activity and holding no other
 * state. On each click it resets keyboardTabButton, fontButton, backgroundButton, gravityButton
 * and doneButton to text_font and gives textColorButton pcpe_txt_color2. It then closes the
 * keyboard for textInput and leaves textColorGrid as the only visible panel, with opacityPanel
 * among the hidden ones.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Going by the code, this highlights textColorButton and shows the text colour list, while the
 * background list and its opacity panel stay hidden.
 */
class TextColorTabClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_81 activity;

    TextColorTabClickListener(Pcpe_Birtday_ACT_81 parent) {
        activity = parent;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardTabButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.textColorButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        activity.gravityButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        // Runs before the visibility changes, in the same order the other tab listeners use.
        Pcpe_Birtday_ACT_81.hideKeyboard(activity, activity.textInput);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundGrid.setVisibility(View.GONE);
        activity.opacityPanel.setVisibility(View.GONE);
        // A new TextColorAdapter replaces the previous one on every tap.
        activity.textColorAdapter = new TextColorAdapter(activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, activity);
        activity.textColorGrid.setAdapter(activity.textColorAdapter);
    }
}
