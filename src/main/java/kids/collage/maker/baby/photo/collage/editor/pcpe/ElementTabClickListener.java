package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Shows the element grid and hides the image grid, the font list and the text options.
 */
class ElementTabClickListener implements View.OnClickListener {
    ElementTabClickListener(final Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardTab.setBackgroundResource(R.drawable.text_font);
        activity.imageTab.setBackgroundResource(R.drawable.text_font);
        activity.elementTab.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.textTab.setBackgroundResource(R.drawable.text_font);
        activity.alignTab.setBackgroundResource(R.drawable.text_font);
        activity.doneTab.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_88.hideKeyboard(activity, activity.textInput);
        activity.imageGrid.setVisibility(8);
        // 8 is View.GONE and 0 is View.VISIBLE.
        activity.elementGrid.setVisibility(0);

        activity.textList.setVisibility(8);
        activity.textOptions.setVisibility(8);

        // Rebuilt on every click, over the same ItemValues.items list the text tab uses.
        activity.elementAdapter = new TextColorAdapter(activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, activity);
        activity.elementGrid.setAdapter(activity.elementAdapter);
    }

    final Pcpe_Birtday_ACT_88 activity;
}
