/*
 * Turns the text typed in the activity's editor into a sticker on the canvas when confirmed. Empty
 * input only shows a toast and keeps the dialog open. Otherwise the input is locked, the toolbar
 * is reset with the done button highlighted and the keyboard is hidden. The rendered text is then
 * added, placed and drawn before the dialog closes.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class ApplyTextListener implements OnClickListener {
	final Pcpe_Birtday_ACT_84 activity;

    /**
     * Instantiates a new apply text listener.
     * 
     * @param activity parent activity
     */
    ApplyTextListener(final Pcpe_Birtday_ACT_84 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {

        // Only the character count is checked, so text made only of spaces passes and becomes a
        // sticker.
        if (activity.textInput.getText().toString()
            .length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT)
                .show();
        } else {
            activity.textInput.setFocusableInTouchMode(false);
            activity.textInput.setFocusable(false);
            activity.textInput.clearFocus();
            activity.keyboardButton
                .setBackgroundResource(R.drawable.text_font);
            activity.fontButton
                .setBackgroundResource(R.drawable.text_font);
            activity.textColorButton
                .setBackgroundResource(R.drawable.text_font);
            activity.backgroundButton
                .setBackgroundResource(R.drawable.text_font);
            activity.alignButton
                .setBackgroundResource(R.drawable.text_font);
            activity.doneButton
                .setBackgroundResource(R.color.pcpe_txt_color2);
            Pcpe_Birtday_ACT_84.hideKeyboard(activity, activity.textInput);
            activity.canvasView.setEditMode(false);
            final TextSticker item =
                new TextSticker(Pcpe_Birtday_ACT_84.createTextBitmap(activity.textInput), activity.getResources());
            activity.canvasView.addSticker(item);
            item.setShowBorder(false);
            item.setEditable(true);
            // The width and height of the canvas image, in that order, are the size handed to
            // placeStickers.
            final int[] size =
                { activity.canvasView.getImage().getWidth(),
                    activity.canvasView.getImage().getHeight() };
            activity.canvasView.placeStickers(activity, true, size);

            activity.canvasView.invalidate();
            // Dismissing comes last, after the sticker is on the canvas and the canvas has been
            // redrawn.
            activity.textDialog.dismiss();
        }
    }
}
