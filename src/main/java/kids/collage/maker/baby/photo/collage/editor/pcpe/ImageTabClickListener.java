package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Shows the image grid and hides the element grid, the font list and the text options.
 */
class ImageTabClickListener implements View.OnClickListener {
    ImageTabClickListener(final Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardTab.setBackgroundResource(R.drawable.text_font);
        activity.imageTab.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.elementTab.setBackgroundResource(R.drawable.text_font);
        activity.textTab.setBackgroundResource(R.drawable.text_font);
        activity.alignTab.setBackgroundResource(R.drawable.text_font);
        activity.doneTab.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_88.hideKeyboard(activity, activity.textInput);
        // 8 is View.GONE and 0 is View.VISIBLE.
        activity.imageGrid.setVisibility(0);
        activity.elementGrid.setVisibility(8);

        activity.textList.setVisibility(8);
        activity.textOptions.setVisibility(8);

        // Rebuilt on every click from activity.imageItems with its own row layout.
        activity.imageAdapter = new FontAdapter(activity, R.layout.pcpe_birthday_xml_file_26, activity.imageItems, activity);
        activity.imageGrid.setAdapter(activity.imageAdapter);
    }

    final Pcpe_Birtday_ACT_88 activity;
}
