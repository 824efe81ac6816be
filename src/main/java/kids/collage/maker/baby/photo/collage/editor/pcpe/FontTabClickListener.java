package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Highlights the font tab, hides the keyboard and the color and sticker lists, and shows the font
 * list with its options.
 */
class FontTabClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_81 activity;
    FontTabClickListener(Pcpe_Birtday_ACT_81 parent) {
        activity = parent;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardTabButton.setBackgroundResource(R.drawable.text_font);
        activity.colorTabButton.setBackgroundResource(R.drawable.text_font);
        activity.stickerTabButton.setBackgroundResource(R.drawable.text_font);
        activity.fontTabButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.gravityButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_81.hideKeyboard(activity, activity.textInput);
        activity.colorListView.setVisibility(View.GONE);
        activity.stickerListView.setVisibility(View.GONE);
        activity.fontListView.setVisibility(View.VISIBLE);
        activity.fontOptionsLayout.setVisibility(View.VISIBLE);
        // A new BackgroundColorAdapter over ItemValues.items replaces the previous one on every
        // tap.
        activity.fontAdapter = new BackgroundColorAdapter(activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, activity);
        activity.fontListView.setAdapter(activity.fontAdapter);
    }
}
