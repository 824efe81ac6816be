package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class ShowStickersClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_86 activity;

    ShowStickersClickListener(Pcpe_Birtday_ACT_86 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the text colour tab is highlighted.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.textColorButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_86.hideKeyboard(activity, activity.textInput);
        // Shows the text colour grid alone, and the opacity panel is hidden too.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundGrid.setVisibility(View.GONE);
        activity.opacityPanel.setVisibility(View.GONE);
        // A new TextColorAdapter is built over ItemValues.items on each click, using the same row
        // layout as the background list.
        activity.textColorAdapter = new TextColorAdapter(this.activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, this.activity);
        activity.textColorGrid.setAdapter(activity.textColorAdapter);
    }
}
