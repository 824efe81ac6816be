/*
 * Flips the image behind a collage item. A click closes the dialog and loads the item's file,
 * scaled to the screen size, into activity.loadedBitmap. If that load gives a bitmap, a flipped
 * copy goes to SaveBitmapTask4.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.telvivo.util.BitmapLoader;

class FlipImageClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_86 activity;
    private final Dialog dialog;
    private final Object item;

    FlipImageClickListener(Pcpe_Birtday_ACT_86 act, Dialog dia, Object obj) {
      activity = act;
      dialog = dia;
      this.item = obj;
    }

    public void onClick(View view) {
        dialog.dismiss();
        Point screenSize = new Point();
        screenSize = activity.getScreenSize();
        // The item must be a TextSticker; any other type throws ClassCastException here, outside
        // the try below.
        activity.loadedBitmap = BitmapLoader.loadBitmap(activity, screenSize.x, screenSize.y, true, null, ((TextSticker)item).getPath().toString());
        try {
            if(activity.loadedBitmap!=null)
                (new SaveBitmapTask4(activity, Pcpe_Birtday_ACT_86.flip(activity.loadedBitmap, FlipDirection.Aaadis))).execute(new String[] {
                    activity.tempPath
                });
        } catch(Exception exception) {
            exception.printStackTrace();
        }

    }
}
