/*
 * Font tab handler for the ACT_84 editor. It writes the activity's button and panel fields
 * directly, so they must all be bound before the first click.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Shows only the font list. Button highlighting and pane visibility must stay consistent with
 * the other tab handlers.
 */
class FontTabListener implements OnClickListener {
	final Pcpe_Birtday_ACT_84 activity;

    /**
     * Instantiates a new font tab listener.
     * 
     * @param activity parent activity
     */
    FontTabListener(final Pcpe_Birtday_ACT_84 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {

        // All six buttons are set on every click: fontButton gets the highlight colour and the
        // rest get text_font, so only one tab shows as selected.
        activity.keyboardButton
            .setBackgroundResource(R.drawable.text_font);
        activity.fontButton
            .setBackgroundResource(R.color.pcpe_txt_color2);
        activity.textColorButton
            .setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton
            .setBackgroundResource(R.drawable.text_font);
        activity.alignButton
            .setBackgroundResource(R.drawable.text_font);
        activity.doneButton
            .setBackgroundResource(R.drawable.text_font);
        Pcpe_Birtday_ACT_84.hideKeyboard(activity, activity.textInput);
        // GONE rather than INVISIBLE, so the three hidden panels take no layout space.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundGrid.setVisibility(View.GONE);
        activity.opacityPanel.setVisibility(View.GONE);

        // Built from activity.fontNames with its own row layout, and rebuilt on each tap.
        activity.fontAdapter =
            new FontAdapter(activity, R.layout.pcpe_birthday_xml_file_26,
                activity.fontNames, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
