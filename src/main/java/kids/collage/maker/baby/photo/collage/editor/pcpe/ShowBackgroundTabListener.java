/*
 * Click handler for the background tab of the text dialog. It also hides the keyboard and the font
 * and text-colour lists. It then binds backgroundGrid to a new BackgroundColorAdapter, which is
 * also kept in the activity's backgroundAdapter field.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Highlights only the background button and shows the background colour list and opacity panel.
 */
class ShowBackgroundTabListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_83 activity;

    ShowBackgroundTabListener(Pcpe_Birtday_ACT_83 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.activity.fontButton.setBackgroundResource(R.drawable.text_font);
        this.activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        this.activity.backgroundButton.setBackgroundResource(R.color.pcpe_txt_color2);
        this.activity.alignButton.setBackgroundResource(R.drawable.text_font);
        this.activity.applyButton.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_83.hideKeyboard(this.activity, this.activity.textInput);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.textColorGrid.setVisibility(View.GONE);
        this.activity.backgroundGrid.setVisibility(View.VISIBLE);
        // The opacity panel is shown only with this tab, because its slider changes the alpha of
        // the text background colour.
        this.activity.opacityPanel.setVisibility(View.VISIBLE);
        Pcpe_Birtday_ACT_83 host = this.activity;
        // A new adapter is built over ItemValues.items on every click.
        host.backgroundAdapter = new BackgroundColorAdapter(host, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, this.activity);
        // The grid is given the adapter just stored on the activity, so the field and the grid
        // always refer to the same adapter.
        this.activity.backgroundGrid.setAdapter(this.activity.backgroundAdapter);
    }
}
