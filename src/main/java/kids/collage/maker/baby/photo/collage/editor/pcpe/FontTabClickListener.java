package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Going by the code, this highlights fontButton and shows the font list built from
 * activity.fontNames, while the text colour and background lists are hidden.
 */
class FontTabClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_81 activity;
    FontTabClickListener(Pcpe_Birtday_ACT_81 parent) {
        activity = parent;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardTabButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        activity.gravityButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_81.hideKeyboard(activity, activity.textInput);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundGrid.setVisibility(View.GONE);
        activity.opacityPanel.setVisibility(View.GONE);
        // A new FontAdapter replaces the previous one on every tap.
        activity.fontAdapter = new FontAdapter(activity, R.layout.pcpe_birthday_xml_file_26, activity.fontNames, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
