/*
 * Switches Pcpe_Birtday_ACT_81 to its background pane by writing straight into the activity's
 * buttons, grids and adapter field.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Highlights the background tab, hides the keyboard and the font and text colour lists, and shows the
 * background colour list with its opacity panel.
 */
class BackgroundTabClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_81 activity;
    BackgroundTabClickListener(Pcpe_Birtday_ACT_81 parent) {
        activity = parent;
    }

    @Override
    public void onClick(View view) {
        // All six buttons are reset and only backgroundButton gets pcpe_txt_color2, so exactly one
        // tab looks selected whatever was active before.
        activity.keyboardTabButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.gravityButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_81.hideKeyboard(activity, activity.textInput);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundGrid.setVisibility(View.VISIBLE);
        activity.opacityPanel.setVisibility(View.VISIBLE);
        // A new BackgroundColorAdapter over ItemValues.items replaces the previous one on every tap.
        activity.backgroundAdapter = new BackgroundColorAdapter(activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, activity);
        // The activity is both context and FrameSelector here, so a tap on a colour calls its
        // onBackgroundColorSelected.
        activity.backgroundGrid.setAdapter(activity.backgroundAdapter);
    }
}
