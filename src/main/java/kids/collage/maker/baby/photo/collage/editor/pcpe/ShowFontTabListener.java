package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Highlights only the font button and shows the font list, with the opacity panel hidden.
 */
class ShowFontTabListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_83 activity;

    ShowFontTabListener(Pcpe_Birtday_ACT_83 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.activity.fontButton.setBackgroundResource(R.color.pcpe_txt_color2);
        this.activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        this.activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        this.activity.alignButton.setBackgroundResource(R.drawable.text_font);
        this.activity.applyButton.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_83.hideKeyboard(this.activity, this.activity.textInput);
        this.activity.fontGrid.setVisibility(View.VISIBLE);
        this.activity.textColorGrid.setVisibility(View.GONE);
        this.activity.backgroundGrid.setVisibility(View.GONE);
        this.activity.opacityPanel.setVisibility(View.GONE);
        Pcpe_Birtday_ACT_83 host = this.activity;
        // A new adapter over the activity's fontNames is built on every click, using row
        // layout _26.
        host.fontAdapter = new FontAdapter(host, R.layout.pcpe_birthday_xml_file_26, this.activity.fontNames, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
    }
}
