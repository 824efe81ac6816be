/*
 * Switches Pcpe_Birtday_ACT_87 to its background pane. Unlike the other background handlers, it
 * stores the new adapter in colorAdapter and dismisses the keyboard from textEditor, the same
 * field whose gravity AlignToggleListener2 sets.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Repaints the same six buttons as AlignToggleListener2, so adding or renaming a button means
 * changing both.
 */
class BackgroundTabListener87 implements View.OnClickListener {
    final Pcpe_Birtday_ACT_87 activity;

    BackgroundTabListener87(Pcpe_Birtday_ACT_87 activity) {
       this.activity = activity;
    }

    /**
     * Highlights the fourth tab and resets the other five.
     */
    public void onClick(View view) { 
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton.setBackgroundResource(R.color.pcpe_txt_color2);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_87.hideKeyboard(activity, activity.textEditor);
        // The font and text colour grids hide while the background grid and opacity panel show.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundGrid.setVisibility(View.VISIBLE);
        activity.opacityPanel.setVisibility(View.VISIBLE);
        // A new adapter is built on every click and replaces the previous one.
        activity.colorAdapter = new BackgroundColorAdapter(activity, R.layout.pcpe_birthday_xml_file_29, ItemValues.items, activity);
        // The activity is the adapter's FrameSelector, so colour taps arrive at its
        // onBackgroundColorSelected.
        activity.backgroundGrid.setAdapter(activity.colorAdapter);
    }
}
