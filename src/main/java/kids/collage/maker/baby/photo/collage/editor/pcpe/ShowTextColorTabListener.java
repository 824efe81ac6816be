/*
 * Click handler for ACT_83's text colour tab. It resets the six tab backgrounds, keyboardButton
 * through applyButton, leaving textColorButton as the only highlighted one. It closes the keyboard
 * for textInput through ACT_83's static hideKeyboard and hides fontGrid and backgroundGrid. The
 * new TextColorAdapter receives the activity twice, once as Context and once as FrameSelector, so
 * ACT_83 must implement FrameSelector.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Highlights only the text colour button and shows the text colour list, opacity panel hidden.
 */
class ShowTextColorTabListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_83 activity;

    ShowTextColorTabListener(Pcpe_Birtday_ACT_83 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.activity.fontButton.setBackgroundResource(R.drawable.text_font);
        this.activity.textColorButton.setBackgroundResource(R.color.pcpe_txt_color2);
        this.activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        this.activity.alignButton.setBackgroundResource(R.drawable.text_font);
        this.activity.applyButton.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_83.hideKeyboard(this.activity, this.activity.textInput);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.textColorGrid.setVisibility(View.VISIBLE);
        this.activity.backgroundGrid.setVisibility(View.GONE);
        this.activity.opacityPanel.setVisibility(View.GONE);
        // host is only a local alias for the same activity.
        Pcpe_Birtday_ACT_83 host = this.activity;
        // Uses the same row layout and ItemValues.items as the background tab, but with
        // TextColorAdapter. It is rebuilt on every click.
        host.textColorAdapter = new TextColorAdapter(host, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, this.activity);
        this.activity.textColorGrid.setAdapter(this.activity.textColorAdapter);
    }
}
