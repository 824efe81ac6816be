package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

class ShowFontsClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_86 activity;

    ShowFontsClickListener(Pcpe_Birtday_ACT_86 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the font tab gets the highlight color, and every other tab is reset to the default
        // drawable.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.frameButton.setBackgroundResource(R.drawable.text_font);
        activity.stickerButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_86.hideKeyboard(activity, activity.textInput);
        // Visibility 8 is View.GONE and 0 is View.VISIBLE. The font list and font options are the
        // only views left showing.
        activity.frameList.setVisibility(8);
        activity.stickerList.setVisibility(8);
        activity.fontList.setVisibility(0);
        activity.fontOptions.setVisibility(0);
        // A new adapter is built on every click.
        activity.fontAdapter = new BackgroundColorAdapter(this.activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, this.activity);
        activity.fontList.setAdapter(activity.fontAdapter);
    }
}
