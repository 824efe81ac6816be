package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class TextEditClickListener implements View.OnClickListener {

    final Pcpe_Birtday_ACT_87 activity;

    private final Dialog dialog;
    private final Object item;

    TextEditClickListener(Pcpe_Birtday_ACT_87 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Opens Pcpe_Birtday_ACT_56 on the TextSticker's image path with request code 101.
        // onTextEdited runs at once, before that result arrives.
        dialog.dismiss();
        Intent intent = new Intent(activity, Pcpe_Birtday_ACT_56.class);
        intent.putExtra("inputpath", ((TextSticker) item).getPath());
        activity.startActivityForResult(intent, 101);
        activity.onTextEdited();
    }
}
