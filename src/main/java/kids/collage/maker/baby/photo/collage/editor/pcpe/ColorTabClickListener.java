package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Shows the colour list. Of the four panels only colorRecycler stays visible, and the italic
 * button carries the highlight.
 */
class ColorTabClickListener implements View.OnClickListener {

    final Pcpe_Birtday_ACT_87 activity;

    ColorTabClickListener(Pcpe_Birtday_ACT_87 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.boldButton.setBackgroundResource(R.drawable.text_font);
        activity.italicButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.underlineButton.setBackgroundResource(R.drawable.text_font);
        activity.shadowButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.strikeButton.setBackgroundResource(R.drawable.text_font);

        Pcpe_Birtday_ACT_87.hideKeyboard(activity, activity.textEditor);
        activity.colorRecycler.setVisibility(View.VISIBLE);
        activity.fontRecycler.setVisibility(View.GONE);
        activity.fontList.setVisibility(View.GONE);
        activity.opacityPanel.setVisibility(View.GONE);

        // Rebuilt from colorItems on every tap, so changes to that list show the next time this
        // tab opens.
        activity.colorAdapter = new FontAdapter(activity, R.layout.pcpe_birthday_xml_file_26, activity.colorItems, activity);
        activity.colorRecycler.setAdapter(activity.colorAdapter);
    }
}
