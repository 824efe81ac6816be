package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Shows the font list and text options and hides both grids.
 */
class TextTabClickListener implements View.OnClickListener {
    TextTabClickListener(final Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Exactly one tab gets pcpe_txt_color2. Every tab listener resets all six backgrounds, so
        // a new tab must be added to each of them.
        activity.keyboardTab.setBackgroundResource(R.drawable.text_font);
        activity.imageTab.setBackgroundResource(R.drawable.text_font);
        activity.elementTab.setBackgroundResource(R.drawable.text_font);
        activity.textTab.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.alignTab.setBackgroundResource(R.drawable.text_font);
        activity.doneTab.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_88.hideKeyboard(activity, activity.textInput);
        // 8 is View.GONE and 0 is View.VISIBLE.
        activity.imageGrid.setVisibility(8);
        activity.elementGrid.setVisibility(8);

        activity.textList.setVisibility(0);
        activity.textOptions.setVisibility(0);

        // A new adapter over ItemValues.items is built on every click.
        activity.textAdapter = new BackgroundColorAdapter(activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, activity);
        activity.textList.setAdapter(activity.textAdapter);
    }

    final Pcpe_Birtday_ACT_88 activity;
}
