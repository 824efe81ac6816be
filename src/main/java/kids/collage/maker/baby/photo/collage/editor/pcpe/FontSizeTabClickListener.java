package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Going by the code, this highlights stickerTabButton and shows the sticker list, while the font
 * list and its options stay hidden.
 */
class FontSizeTabClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_81 activity;

    FontSizeTabClickListener(Pcpe_Birtday_ACT_81 parent) {
        activity = parent;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardTabButton.setBackgroundResource(R.drawable.text_font);
        activity.colorTabButton.setBackgroundResource(R.drawable.text_font);
        activity.stickerTabButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.fontTabButton.setBackgroundResource(R.drawable.text_font);
        activity.gravityButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_81.hideKeyboard(activity, activity.textInput);
        activity.colorListView.setVisibility(View.GONE);
        activity.stickerListView.setVisibility(View.VISIBLE);
        activity.fontListView.setVisibility(View.GONE);
        activity.fontOptionsLayout.setVisibility(View.GONE);
        // A new TextColorAdapter replaces the previous one on every tap.
        activity.stickerAdapter = new TextColorAdapter(activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, activity);
        activity.stickerListView.setAdapter(activity.stickerAdapter);
    }
}
