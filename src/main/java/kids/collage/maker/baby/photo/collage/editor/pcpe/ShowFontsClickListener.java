package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class ShowFontsClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_86 activity;

    ShowFontsClickListener(Pcpe_Birtday_ACT_86 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the font tab is highlighted.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_86.hideKeyboard(activity, activity.textInput);
        // Shows the font grid alone, and the opacity panel is hidden too.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundGrid.setVisibility(View.GONE);
        activity.opacityPanel.setVisibility(View.GONE);
        // A new FontAdapter is built over activity.fontNames on each click, with its own row
        // layout.
        activity.fontAdapter = new FontAdapter(this.activity, R.layout.pcpe_birthday_xml_file_26, activity.fontNames, this.activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
