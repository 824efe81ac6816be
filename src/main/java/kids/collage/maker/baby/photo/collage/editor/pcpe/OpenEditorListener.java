/*
 * Click handler that closes the dialog and opens Pcpe_Birtday_ACT_56 for a result, with the
 * sticker's path as the "inputpath" extra, and then calls finishEditing.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorListener implements View.OnClickListener {

	final Pcpe_Birtday_ACT_81 activity;
	private final Dialog dialog;
	private final Object item;

	OpenEditorListener(final Pcpe_Birtday_ACT_81 activity,
			final Dialog dialog, final Object item) {
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(final View v) {
		dialog.dismiss();

		final Intent intent = new Intent(activity, Pcpe_Birtday_ACT_56.class);
		// item must be a TextSticker, or the cast throws ClassCastException.
		intent.putExtra("inputpath", ((TextSticker) item).getPath());
		// Request code 101 is the code this screen's result comes back with.
		activity.startActivityForResult(intent, 101);
		activity.finishEditing();
	}

}
