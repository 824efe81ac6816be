/*
 * Click handler for the done tab in the text dialog. With non-empty text it locks the edit field,
 * highlights the done tab, hides the keyboard and adds a sticker drawn from the field to the
 * drawing view. It then places the stickers within the frame's size and closes the dialog.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import android.widget.Toast;

/**
 * Turns the typed text into a TextSticker sticker. Empty text only shows a toast.
 */
class TextConfirmListener implements View.OnClickListener {

	final Pcpe_Birtday_ACT_82 activity;

	TextConfirmListener(final Pcpe_Birtday_ACT_82 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		// Whitespace-only text counts as non-empty, since only the length is checked.
		if (activity.editText.getText().toString().length() == 0) {
			Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT)
					.show();
		} else {
			activity.editText.setFocusableInTouchMode(false);
			activity.editText.setFocusable(false);
			activity.editText.clearFocus();

			activity.tabKeyboard.setBackgroundResource(R.drawable.text_font);
			activity.fontButton.setBackgroundResource(R.drawable.text_font);
			activity.textColorButton.setBackgroundResource(R.drawable.text_font);
			activity.backgroundButton.setBackgroundResource(R.drawable.text_font);
			activity.tabAlign.setBackgroundResource(R.drawable.text_font);
			activity.doneButton.setBackgroundResource(R.color.pcpe_txt_color2);

			Pcpe_Birtday_ACT_82.hideKeyboard(activity, activity.editText);
			activity.drawView.setEditMode(false);

			final TextSticker textItem = new TextSticker(Pcpe_Birtday_ACT_82
					.createTextBitmap(activity.editText), activity.getResources());
			activity.drawView.addSticker(textItem);
			
			textItem.setShowBorder(false);
			textItem.setEditable(true);

			// The sticker's bounds are the width and height of the canvas's frame.
			final int[] max_xy = new int[2];
			// getImage must return a bitmap here, or reading its size throws.
			max_xy[0] = activity.drawView.getImage().getWidth();
			max_xy[1] = activity.drawView.getImage().getHeight();
			activity.drawView.placeStickers(activity, true, max_xy);

			activity.drawView.invalidate();
			// The dialog closes only on the non-empty path, so an empty attempt leaves it open for
			// another try.
			activity.textDialog.dismiss();
		}
	}

}
