/*
 * Completes text entry. Empty input only shows a toast. Otherwise the text box is locked, the done
 * tab is highlighted, the keyboard is hidden, and the text is drawn to a bitmap that becomes a new
 * TextSticker placed on stickerView before the text dialog closes.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_81 activity;
    TextConfirmClickListener(Pcpe_Birtday_ACT_81 parent) {
        activity = parent;
    }

    @Override
    public void onClick(View view) {
        // Returning here leaves the dialog open and the field editable, so the user can type and
        // press done again.
        if (activity.textInput.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focusability is turned off before clearFocus, so the field cannot take focus again by
        // touch once editing is done.
        activity.textInput.setFocusableInTouchMode(false);
        activity.textInput.setFocusable(false);
        activity.textInput.clearFocus();
        activity.keyboardTabButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        activity.gravityButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.color.pcpe_txt_color2);
        Pcpe_Birtday_ACT_81.hideKeyboard(activity, activity.textInput);
        // Edit mode is turned off before the sticker is added and placed.
        activity.stickerView.setEditMode(false);
        TextSticker textSticker = new TextSticker(Pcpe_Birtday_ACT_81.createTextBitmap(activity.textInput), activity.getResources());
        activity.stickerView.addSticker(textSticker);
        textSticker.setShowBorder(false);
        textSticker.setEditable(true);
        // The width and height of the sticker view's base image are passed as placement bounds, so
        // getImage must return a bitmap here.
        int[] iArr = new int[]{activity.stickerView.getImage().getWidth(), activity.stickerView.getImage().getHeight()};
        activity.stickerView.placeStickers(activity, true, iArr);
        activity.stickerView.invalidate();
        activity.textDialog.dismiss();
    }
}
