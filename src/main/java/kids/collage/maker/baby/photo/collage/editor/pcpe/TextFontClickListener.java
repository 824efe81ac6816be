package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class TextFontClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_87 activity;

    TextFontClickListener(Pcpe_Birtday_ACT_87 pcpe_birtday_act_87) {
       this.activity = pcpe_birtday_act_87;
    }

    /**
     * Highlights the fourth tab and resets the other five.
     */
    public void onClick(View view) { 
        activity.boldButton.setBackgroundResource(R.drawable.text_font);
        activity.italicButton.setBackgroundResource(R.drawable.text_font);
        activity.underlineButton.setBackgroundResource(R.drawable.text_font);
        activity.shadowButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.strikeButton.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_87.hideKeyboard(activity, activity.textEditor);
        // 8 is View.GONE and 0 is View.VISIBLE. The options and extra panels hide while the font
        // list and font panel show.
        activity.colorRecycler.setVisibility(8);
        activity.fontRecycler.setVisibility(8);
        activity.fontList.setVisibility(0);
        activity.opacityPanel.setVisibility(0);
        // A new adapter is built on every click and replaces the previous one.
        activity.fontAdapter = new BackgroundColorAdapter(activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, activity);
        activity.fontList.setAdapter(activity.fontAdapter);
    }
}
