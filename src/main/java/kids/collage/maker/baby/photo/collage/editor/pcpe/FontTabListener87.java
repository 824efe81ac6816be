/*
 * Font tab handler for the ACT_87 editor. It moves the toolbar highlight and switches panels by
 * writing the activity's fields, which must be bound before a click.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Shows the font list. Of the four panels only fontGrid stays visible, and the font button
 * carries the highlight.
 */
class FontTabListener87 implements View.OnClickListener {

    final Pcpe_Birtday_ACT_87 activity;

    FontTabListener87(Pcpe_Birtday_ACT_87 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All six buttons are set on each click, so a highlight left by any other tab is cleared.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);

        Pcpe_Birtday_ACT_87.hideKeyboard(activity, activity.textEditor);
        // GONE rather than INVISIBLE, so the hidden panels give up their space to the font grid.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundGrid.setVisibility(View.GONE);
        activity.opacityPanel.setVisibility(View.GONE);

        // Rebuilt from fontNames on every tap, so changes to that list show the next time this
        // tab opens.
        activity.fontAdapter = new FontAdapter(activity, R.layout.pcpe_birthday_xml_file_26, activity.fontNames, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
