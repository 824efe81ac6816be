/*
 * Click handler for the flip action on a sticker. It closes the dialog, reloads the sticker's
 * image at screen size into the activity's sourceBitmap, and flips it with Aaadis. It then hands
 * the result to SavePhotoTask, which writes it to tempPath and chains the reload into the selected
 * item.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.telvivo.util.BitmapLoader;

class ApplyFlipClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Object item;
    final Pcpe_Birtday_ACT_82 activity;

    ApplyFlipClickListener( Pcpe_Birtday_ACT_82 activity,  Dialog dialog,  Object obj) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = obj;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Point pt = new Point();
        pt = this.activity.getScreenSize();
        // The item must be a TextSticker, or the cast throws. The width and height from
        // getScreenSize bound the loaded image.
        this.activity.sourceBitmap = BitmapLoader.loadBitmap(this.activity, pt.x, pt.y, true, null, ( (TextSticker)this.item).getPath().toString());
        try {
            // A null bitmap from the loader means nothing is flipped or saved, and no progress
            // dialog appears.
            if (this.activity.sourceBitmap != null) {
                // SavePhotoTask ignores this argument and sets tempPath itself from the file it
                // writes.
                new SavePhotoTask(this.activity, Pcpe_Birtday_ACT_82.flipBitmap(this.activity.sourceBitmap, FlipDirection.Aaadis)).execute(new String[]{ this.activity.tempPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
