package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Closes the given dialog, then opens the picker screen with request code 105.
 */
class StartActivityClickListener implements View.OnClickListener {
    StartActivityClickListener(final Pcpe_Birtday_ACT_87 activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The result returns to the activity's onActivityResult tagged with 105.
        activity.startActivityForResult(new Intent(activity,
                Pcpe_Birtday_ACT_28.class), 105);
    }

    final Pcpe_Birtday_ACT_87 activity;
    private final Dialog dialog;
}
