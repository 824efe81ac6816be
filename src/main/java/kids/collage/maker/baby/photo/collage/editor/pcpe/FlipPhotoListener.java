/*
 * Click handler for a photo's flip action in one editor. It closes the dialog, reads the sticker's
 * file again at up to screen size, and mirrors it with flipBitmap in Aaadis mode. It then hands
 * the mirrored bitmap to SaveBitmapTask with the activity's tempImagePath.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;
import android.view.View.OnClickListener;

import com.telvivo.util.BitmapLoader;

class FlipPhotoListener implements OnClickListener {
	final Pcpe_Birtday_ACT_83 activity;

    /** Element for this listener. */
    private final Object item;

    /** Dialog of this listener. */
    private final Dialog dialog;

    /**
     * Instantiates a new flip photo listener.
     * 
     * @param activity parent activity
     * @param dialog dialog to be dismissed
     * @param item {@link Object} representing the item in question
     */
    FlipPhotoListener(final Pcpe_Birtday_ACT_83 activity, final Dialog dialog, final Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        // Close dialog
        dialog.dismiss();
        // The screen size is the decode bound here, twice what EditorTools.loadPhoto allows each
        // way.
        Point maxTextureSize = activity.getScreenSize();
        // The load is bounded by the screen size and sits outside the try, so its exceptions are
        // not caught here. The bitmap is kept on the activity.
        activity.loadedBitmap = BitmapLoader.loadBitmap(activity, maxTextureSize.x, maxTextureSize.y, true, null,
            ((TextSticker) item).getPath().toString());

        try {
            // A null load skips saving without any message, and the dialog is already gone by
            // then.
            if (activity.loadedBitmap != null) {
                // The target path is read from the activity's tempImagePath field, so it must be
                // set before any flip click.
                new SaveBitmapTask(activity, Pcpe_Birtday_ACT_83.flipBitmap(activity.loadedBitmap, ModeType.Aaadis))
                    .execute(activity.tempImagePath);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
