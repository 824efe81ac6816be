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
        activity.firstTab.setBackgroundResource(R.drawable.text_font);
        activity.secondTab.setBackgroundResource(R.drawable.text_font);
        activity.thirdTab.setBackgroundResource(R.drawable.text_font);
        activity.fourthTab.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.fifthTab.setBackgroundResource(R.drawable.text_font);
        activity.sixthTab.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_87.hideKeyboard(activity, activity.textInput);
        // 8 is View.GONE and 0 is View.VISIBLE. The options and extra panels hide while the font
        // list and font panel show.
        activity.optionsPanel.setVisibility(8);
        activity.extraPanel.setVisibility(8);
        activity.fontList.setVisibility(0);
        activity.fontPanel.setVisibility(0);
        // A new adapter is built on every click and replaces the previous one.
        activity.fontAdapter = new FontAdapter2(activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, activity);
        activity.fontList.setAdapter(activity.fontAdapter);
    }
}
