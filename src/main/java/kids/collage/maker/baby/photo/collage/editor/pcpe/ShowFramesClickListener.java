package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class ShowFramesClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_86 activity;

    ShowFramesClickListener(Pcpe_Birtday_ACT_86 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the frame tab is highlighted.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.frameButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.stickerButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_86.hideKeyboard(activity, activity.textInput);
        // Shows the frame list alone, and the font options are hidden too.
        activity.frameList.setVisibility(0);
        activity.stickerList.setVisibility(8);
        activity.fontList.setVisibility(8);
        activity.fontOptions.setVisibility(8);
        // A new ColorAdapter is built over activity.frameItems on each click, with its own row
        // layout.
        activity.frameAdapter = new FontAdapter(this.activity, R.layout.pcpe_birthday_xml_file_26, activity.frameItems, this.activity);
        activity.frameList.setAdapter(activity.frameAdapter);
    }
}
