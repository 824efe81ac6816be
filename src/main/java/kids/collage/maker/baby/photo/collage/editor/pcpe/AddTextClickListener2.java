/*
 * Turns the text typed in the editor's text dialog into a sticker on the collage. An empty input
 * only shows a toast. Otherwise it ends text editing, renders the input to a bitmap, adds and
 * places the sticker, redraws and closes the dialog.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.Toast;

class AddTextClickListener2 implements View.OnClickListener {
    AddTextClickListener2(final Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Length zero keeps the dialog open so the user can still type.
        if (activity.textInput.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is dropped before rendering so the input no longer takes keystrokes or keeps
            // the keyboard up.
            activity.textInput.setFocusableInTouchMode(false);
            activity.textInput.setFocusable(false);
            activity.textInput.clearFocus();
            activity.keyboardTab.setBackgroundResource(R.drawable.text_font);
            activity.fontButton.setBackgroundResource(R.drawable.text_font);
            activity.textColorButton.setBackgroundResource(R.drawable.text_font);
            activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
            activity.alignTab.setBackgroundResource(R.drawable.text_font);
            // The done tab gets the highlight color while every other tab is reset to the plain
            // drawable.
            activity.doneTab.setBackgroundResource(R.color.pcpe_txt_color2);
            Pcpe_Birtday_ACT_88.hideKeyboard(activity, activity.textInput);
            activity.editorView.setEditMode(false);

            // The sticker image comes from the input view itself, so its current font, color,
            // gravity and background are captured.
            TextSticker textItem = new TextSticker(Pcpe_Birtday_ACT_88.createTextBitmap(activity.textInput), activity.getResources());
            activity.editorView.addSticker(textItem);

            textItem.setShowBorder(false);
            textItem.setEditable(true);

            // The editor image's width and height are passed as the coordinate pair for placing
            // stickers.
            int[] coordinates = {activity.editorView.getImage().getWidth(), activity.editorView.getImage().getHeight()};
            activity.editorView.placeStickers(activity, true, coordinates);

            activity.editorView.invalidate();
            // Dismissed last, after the sticker exists and the view has been invalidated.
            activity.textDialog.dismiss();
        }
    }

    final Pcpe_Birtday_ACT_88 activity;
}
