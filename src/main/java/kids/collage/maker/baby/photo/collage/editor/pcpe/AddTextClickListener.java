/*
 * Commits the text typed in the activity's text dialog as a sticker on the collage view. Empty
 * input only shows a toast and leaves the dialog open. Otherwise the input is locked, the tab
 * highlights are reset, the keyboard is hidden, and a TextSticker built from a bitmap of the input
 * is added. The sticker is then placed against the current image size and drawn before the dialog
 * closes.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.Toast;

class AddTextClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_86 activity;

    AddTextClickListener(Pcpe_Birtday_ACT_86 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The check is on the raw length, so input made only of spaces passes and becomes a
        // sticker.
        if (activity.textInput.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            activity.textInput.setFocusableInTouchMode(false);
            activity.textInput.setFocusable(false);
            activity.textInput.clearFocus();
            activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
            activity.fontButton.setBackgroundResource(R.drawable.text_font);
            activity.textColorButton.setBackgroundResource(R.drawable.text_font);
            activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
            activity.alignButton.setBackgroundResource(R.drawable.text_font);
            // Only the done tab keeps the pcpe_txt_color2 highlight, following the same pattern as
            // the other tab listeners.
            activity.doneButton.setBackgroundResource(R.color.pcpe_txt_color2);
            Pcpe_Birtday_ACT_86.hideKeyboard(activity, activity.textInput);
            activity.collageView.setEditMode(false);
            // The sticker image is made from textInput, so this step has to run before textDialog
            // is dismissed below.
            TextSticker textItem = new TextSticker(Pcpe_Birtday_ACT_86.createTextBitmap(activity.textInput), activity.getResources());
            activity.collageView.addSticker(textItem);
            textItem.setShowBorder(false);
            textItem.setEditable(true);
            // The width and height of the collage's current image are what placeStickers receives,
            // so getImage must not be null at this point.
            int[] imageSize = new int[]{activity.collageView.getImage().getWidth(), activity.collageView.getImage().getHeight()};
            activity.collageView.placeStickers(activity, true, imageSize);
            activity.collageView.invalidate();
            activity.textDialog.dismiss();
        }

    }
}
