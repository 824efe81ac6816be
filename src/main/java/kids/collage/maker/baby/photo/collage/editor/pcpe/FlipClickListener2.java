/*
 * Click handler that closes its dialog and loads the sticker's image at display size into
 * activity.bitmap. It then passes the result of Pcpe_Birtday_ACT_88.flip with FlipMode2.Aaadis to
 * SaveBitmapTask5, which saves it and then starts FlipImageTask3.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.telvivo.util.BitmapLoader;

class FlipClickListener2 implements View.OnClickListener {

    final Pcpe_Birtday_ACT_88 activity;
    private final Dialog dialog;
    private final Object item;

    FlipClickListener2(Pcpe_Birtday_ACT_88 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View view) {

        dialog.dismiss();

        Point point = new Point();
        point = activity.getDisplaySize();
        // The image is loaded at display size, and item must be a TextSticker.
        activity.bitmap = BitmapLoader.loadBitmap(activity, point.x, point.y, true, null, ((TextSticker) item).getPath().toString());

        try {

            // A null from BitmapLoader skips both the save and the flip.
            if(activity.bitmap != null)
            {
                SaveBitmapTask5 flipImage = new SaveBitmapTask5(activity, Pcpe_Birtday_ACT_88.flip(activity.bitmap, FlipMode2.Aaadis));
                // savedPath is passed as the argument, but SaveBitmapTask5 ignores its parameters
                // and sets savedPath itself.
                flipImage.execute(activity.savedPath);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

}
