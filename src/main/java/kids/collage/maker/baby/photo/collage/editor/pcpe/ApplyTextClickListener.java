/*
 * Click handler for the text dialog's apply button. It turns the typed text into a bitmap sticker,
 * adds it to the collage view, fits the stickers to the background image's size and closes the
 * dialog. Empty text is refused with a toast, and the dialog stays open.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_83 activity;

    ApplyTextClickListener(Pcpe_Birtday_ACT_83 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Only a zero-length string is refused; text made only of spaces still passes and becomes
        // a sticker.
        if (this.activity.textInput.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // The field is made unfocusable and loses focus, then the keyboard is hidden, so no
        // further typing goes into it while the sticker is built.
        this.activity.textInput.setFocusableInTouchMode(false);
        this.activity.textInput.setFocusable(false);
        this.activity.textInput.clearFocus();
        this.activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.activity.fontButton.setBackgroundResource(R.drawable.text_font);
        this.activity.textColorButton.setBackgroundResource(R.drawable.text_font);
        this.activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
        this.activity.alignButton.setBackgroundResource(R.drawable.text_font);
        this.activity.applyButton.setBackgroundResource(R.color.pcpe_txt_color2);
        Pcpe_Birtday_ACT_83.hideKeyboard(this.activity, this.activity.textInput);
        this.activity.collageView.setEditMode(false);
        // The sticker's bitmap comes from createTextBitmap given the whole text field rather than
        // just its string.
        TextSticker item = new TextSticker(Pcpe_Birtday_ACT_83.createTextBitmap(this.activity.textInput), this.activity.getResources());
        this.activity.collageView.addSticker(item);
        item.setShowBorder(false);
        item.setEditable(true);
        // placeStickers receives the background image's width and height as a two-element array,
        // for example {1080, 1920}, so getImage() must be non-null at this point.
        this.activity.collageView.placeStickers(this.activity, true, new int[]{this.activity.collageView.getImage().getWidth(), this.activity.collageView.getImage().getHeight()});
        this.activity.collageView.invalidate();
        // The dialog is dismissed last, only after the sticker has been added and the view
        // invalidated.
        this.activity.textDialog.dismiss();
    }
}
