package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Shows the font list. Of the four panels only fontRecycler stays visible, and the underline
 * button carries the highlight.
 */
class FontTabClickListener3 implements View.OnClickListener {

    final Pcpe_Birtday_ACT_87 activity;

    FontTabClickListener3(Pcpe_Birtday_ACT_87 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.boldButton.setBackgroundResource(R.drawable.text_font);
        activity.italicButton.setBackgroundResource(R.drawable.text_font);
        activity.underlineButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.shadowButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.strikeButton.setBackgroundResource(R.drawable.text_font);

        Pcpe_Birtday_ACT_87.hideKeyboard(activity, activity.textEditor);
        activity.colorRecycler.setVisibility(View.GONE);
        activity.fontRecycler.setVisibility(View.VISIBLE);
        activity.fontList.setVisibility(View.GONE);
        activity.opacityPanel.setVisibility(View.GONE);

        // A fresh adapter over ItemValues.items is built on every tap, replacing any fontAdapter from
        // an earlier tap.
        activity.fontAdapter = new TextColorAdapter(activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, activity);
        activity.fontRecycler.setAdapter(activity.fontAdapter);
    }
}
