/*
 * Finishes text entry; if the text is empty, it only shows a toast. Otherwise it locks the input,
 * hides the keyboard, renders the text to a bitmap and adds it to the sticker view as an editable,
 * borderless TextSticker. It then repositions the stickers for the current image size and closes
 * the text dialog.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.Toast;

class TextDoneClickListener implements View.OnClickListener
{
	final Pcpe_Birtday_ACT_85 activity;

	TextDoneClickListener(Pcpe_Birtday_ACT_85 activity)
	{
		this.activity = activity;
	}

	public void onClick(View view)
	{
		// Only an empty string is rejected; whitespace counts as text, so a blank-looking entry
		// still passes.
		if (activity.textInput.getText().toString().length() == 0)
		{
			Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
		}
		else
		{
			// Making the input unfocusable stops further typing before the bitmap is rendered from
			// it.
			activity.textInput.setFocusableInTouchMode(false);
			activity.textInput.setFocusable(false);
			activity.textInput.clearFocus();
			activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
			activity.fontButton.setBackgroundResource(R.drawable.text_font);
			activity.textColorButton.setBackgroundResource(R.drawable.text_font);
			activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
			activity.alignButton.setBackgroundResource(R.drawable.text_font);
			activity.doneButton.setBackgroundResource(R.color.pcpe_txt_color2);
			Pcpe_Birtday_ACT_85.hideKeyboard(activity, activity.textInput);
			activity.stickerView.setEditMode(false);
			TextSticker textSticker = new TextSticker(Pcpe_Birtday_ACT_85.createTextBitmap(activity.textInput), activity.getResources());
			activity.stickerView.addSticker(textSticker);
			textSticker.setShowBorder(false);
			textSticker.setEditable(true);
			// placeStickers positions the stickers against the width and height of the current
			// base image, so getImage must return non-null here.
			int[] imageSize = new int[2];
			imageSize[0] = activity.stickerView.getImage().getWidth();
			imageSize[1] = activity.stickerView.getImage().getHeight();
			activity.stickerView.placeStickers(activity, true, imageSize);
			activity.stickerView.invalidate();
			activity.textDialog.dismiss();
		}
	}
}
