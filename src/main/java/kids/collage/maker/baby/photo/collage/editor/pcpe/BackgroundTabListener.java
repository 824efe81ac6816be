/*
 * Puts Pcpe_Birtday_ACT_84 into background mode through the activity's package-visible fields. It
 * marks the background button, closes the keyboard, hides the font and text colour grids, and
 * shows the colour grid with its opacity panel over a fresh adapter.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * One of several tab handlers. Each highlights its own button with pcpe_txt_color2, resets the
 * rest and shows only its pane, so they have to change together.
 */
class BackgroundTabListener implements OnClickListener {
	/**
	 * Set once, and every field the handler touches is read through it at tap time.
	 */
	final Pcpe_Birtday_ACT_84 activity;

    /**
     * Instantiates a new background tab listener.
     * 
     * @param activity parent activity
     */
    BackgroundTabListener(final Pcpe_Birtday_ACT_84 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {

        // Buttons are reset before the grids change. The highlight uses a colour resource, while
        // the rest use the text_font drawable.
        activity.keyboardButton
            .setBackgroundResource(R.drawable.text_font);
        activity.fontButton
            .setBackgroundResource(R.drawable.text_font);
        activity.textColorButton
            .setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton
            .setBackgroundResource(R.color.pcpe_txt_color2);
        activity.alignButton
            .setBackgroundResource(R.drawable.text_font);
        activity.doneButton
            .setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_84.hideKeyboard(activity, activity.textInput);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundGrid.setVisibility(View.VISIBLE);
        activity.opacityPanel.setVisibility(View.VISIBLE);

        // A new adapter is built on every tap, so list state such as the scroll position is reset.
        activity.backgroundAdapter =
            new BackgroundColorAdapter(activity, R.layout.pcpe_birthday_xml_file_29,
                ItemValues.items, activity);
        // Passing the activity as the adapter's FrameSelector routes each colour tap to its
        // onBackgroundColorSelected.
        activity.backgroundGrid.setAdapter(activity.backgroundAdapter);
    }
}
