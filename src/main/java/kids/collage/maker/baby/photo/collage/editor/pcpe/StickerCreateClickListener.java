/*
 * Closes the dialog, loads the tapped TextSticker's image at the canvas size into
 * activity.tempBitmap, and flips it. The flipped result goes to FlipPhotoSaveTask, which saves it
 * and then releases tempBitmap.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.telvivo.util.BitmapLoader;

class StickerCreateClickListener implements View.OnClickListener {

    final Pcpe_Birtday_ACT_87 activity;

    private final Dialog dialog;
    private final Object item;

    StickerCreateClickListener(Pcpe_Birtday_ACT_87 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Point point = activity.getCanvasSize();
        activity.tempBitmap = BitmapLoader.loadBitmap(activity,
                point.x, point.y, true, null, ((TextSticker) item).getPath().toString());
        try {
            // A null load stops here with no dialog or task. The item must be a TextSticker, or
            // the cast above throws before this try.
            if (activity.tempBitmap != null) {
                new FlipPhotoSaveTask(activity, Pcpe_Birtday_ACT_87.flipBitmap(activity.tempBitmap, FlipDirection.Aaadis))
                        .execute(new String[]{activity.filePath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
