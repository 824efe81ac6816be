/*
 * Click handler that closes its dialog and starts Pcpe_Birtday_ACT_56 with the sticker's path
 * under inputpath and request code 101. It then closes the editor.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener2 implements View.OnClickListener {
	final Pcpe_Birtday_ACT_84 activity;
	private final Dialog dialog;
	private final Object item;

	OpenEditorClickListener2(Pcpe_Birtday_ACT_84 act_, Dialog dialog,
			Object item) {
		activity = act_;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		Intent intent = new Intent(activity, Pcpe_Birtday_ACT_56.class);
		// item must be a TextSticker, or this cast throws ClassCastException.
		intent.putExtra("inputpath",
				((TextSticker) item).getPath());
		activity.startActivityForResult(intent, 101);
		// closeEditor runs only after startActivityForResult has been called.
		activity.closeEditor();
	}
}
