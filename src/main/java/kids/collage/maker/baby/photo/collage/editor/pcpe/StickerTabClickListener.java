package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Going by the code, this highlights colorTabButton and shows the color list built from
 * activity.colorList, while the sticker and font lists are hidden.
 */
class StickerTabClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_81 activity;
    StickerTabClickListener(Pcpe_Birtday_ACT_81 parent) {
        activity = parent;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardTabButton.setBackgroundResource(R.drawable.text_font);
        activity.colorTabButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.stickerTabButton.setBackgroundResource(R.drawable.text_font);
        activity.fontTabButton.setBackgroundResource(R.drawable.text_font);
        activity.gravityButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_81.hideKeyboard(activity, activity.textInput);
        activity.colorListView.setVisibility(View.VISIBLE);
        activity.stickerListView.setVisibility(View.GONE);
        activity.fontListView.setVisibility(View.GONE);
        activity.fontOptionsLayout.setVisibility(View.GONE);
        // A new FontAdapter replaces the previous one on every tap.
        activity.colorAdapter = new FontAdapter(activity, R.layout.pcpe_birthday_xml_file_26, activity.colorList, activity);
        activity.colorListView.setAdapter(activity.colorAdapter);
    }
}
