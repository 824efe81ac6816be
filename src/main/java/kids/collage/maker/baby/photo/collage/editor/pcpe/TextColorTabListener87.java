/*
 * Click handler for ACT_87's text colour tab. It works like the text colour listeners of the other
 * editor screens, but uses ACT_87's field names: the editor view is textEditor and the adapter
 * field is colorAdapter. Each click restyles the six tabs, closes the keyboard for textEditor and
 * hides fontGrid, backgroundGrid and opacityPanel. It then attaches a new TextColorAdapter built
 * with ACT_87 as both Context and FrameSelector.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Shows the text colour list. Of the four panels only textColorGrid stays visible, and the text
 * colour button carries the highlight.
 */
class TextColorTabListener87 implements View.OnClickListener {

    final Pcpe_Birtday_ACT_87 activity;

    TextColorTabListener87(Pcpe_Birtday_ACT_87 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Five tabs are reset to text_font around the highlight, so whichever tab was active last
        // loses its highlight.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.textColorButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);

        Pcpe_Birtday_ACT_87.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundGrid.setVisibility(View.GONE);
        activity.opacityPanel.setVisibility(View.GONE);

        // A fresh adapter over ItemValues.items is built on every tap, replacing any colorAdapter from
        // an earlier tap.
        activity.colorAdapter = new TextColorAdapter(activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, activity);
        activity.textColorGrid.setAdapter(activity.colorAdapter);
    }
}
