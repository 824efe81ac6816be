/*
 * Turns the text typed into the editor into a sticker on Pcpe_Birtday_ACT_87's sticker view. A
 * click with non-empty text locks the editor, resets the toolbar button backgrounds and highlights
 * done, and hides the keyboard. It then renders the editor into a bitmap for a new TextSticker,
 * lays out the stickers against the current image size and closes the text dialog.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener2 implements android.view.View.OnClickListener {
    final Pcpe_Birtday_ACT_87 activity;
    
	ApplyTextClickListener2(Pcpe_Birtday_ACT_87 activity) {
		this.activity = activity;
	}
	
	public void onClick(View view) {
        // Empty text is rejected with a toast, but whitespace-only text passes.
        if(activity.textEditor.getText().toString().length()==0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            activity.textEditor.setFocusableInTouchMode(false);
            activity.textEditor.setFocusable(false);
            activity.textEditor.clearFocus();
            activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
            activity.fontButton.setBackgroundResource(R.drawable.text_font);
            activity.textColorButton.setBackgroundResource(R.drawable.text_font);
            activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
            activity.alignButton.setBackgroundResource(R.drawable.text_font);
            activity.doneButton.setBackgroundResource(R.color.pcpe_txt_color2);
            Pcpe_Birtday_ACT_87.hideKeyboard(activity, activity.textEditor);
            // Edit mode is switched off before the new sticker is added to the view.
            activity.stickerView.setEditMode(false);
            TextSticker textSticker = new TextSticker(Pcpe_Birtday_ACT_87.createTextBitmap(activity.textEditor), activity.getResources());
            activity.stickerView.addSticker(textSticker);
            // The border and editable flags are set after addSticker, on the same object that the
            // view now holds.
            textSticker.setShowBorder(false);
            textSticker.setEditable(true);
            // Width and height of the view's current image, for example {1080, 1350}, go to
            // placeStickers so that the layout follows that image.
            int size[] = {
        		    activity.stickerView.getImage().getWidth(), activity.stickerView.getImage().getHeight()
        	};
            activity.stickerView.placeStickers(activity, true, size);
            activity.stickerView.invalidate();
            activity.textDialog.dismiss();
        }
    }
	
}
