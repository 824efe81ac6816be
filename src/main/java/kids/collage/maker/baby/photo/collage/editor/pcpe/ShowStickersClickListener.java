package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class ShowStickersClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_86 activity;

    ShowStickersClickListener(Pcpe_Birtday_ACT_86 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the sticker tab is highlighted.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.frameButton.setBackgroundResource(R.drawable.text_font);
        activity.stickerButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_86.hideKeyboard(activity, activity.textInput);
        // Shows the sticker list alone, and the font options are hidden too.
        activity.frameList.setVisibility(8);
        activity.stickerList.setVisibility(0);
        activity.fontList.setVisibility(8);
        activity.fontOptions.setVisibility(8);
        // A new TextColorAdapter is built over ItemValues.items on each click, using the same row
        // layout as the font list.
        activity.stickerAdapter = new TextColorAdapter(this.activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, this.activity);
        activity.stickerList.setAdapter(activity.stickerAdapter);
    }
}
