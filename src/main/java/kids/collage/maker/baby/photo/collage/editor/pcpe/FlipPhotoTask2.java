/*
 * AsyncTask that re-applies the picture at path to the activity's selected photo in the
 * background. Then, on the main thread, it closes the progress dialog, shows a toast and redraws
 * the sticker view.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Second stage of a flip. It applies the saved temp file as the picture, then closes the progress
 * dialog that FlipPhotoSaveTask opened.
 */
class FlipPhotoTask2 extends AsyncTask {

    final Pcpe_Birtday_ACT_87 activity;

    private final String path;

    FlipPhotoTask2(Pcpe_Birtday_ACT_87 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap flip(String... strings) {
        // Runs off the main thread; onFlipDone then redraws on the main thread.
        Pcpe_Birtday_ACT_87.applyPicture(activity, path, activity.selectedPhoto.getTextStyle(), activity.selectedPhoto);
        return null;
    }

    protected void onFlipDone(Bitmap bitmap) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        // The sticker's bitmap changed off the main thread, so the view is invalidated here to
        // redraw it.
        activity.stickerView.invalidate();
    }

    @Override
    protected Object doInBackground(Object[] o) {
        return flip((String[]) o);
    }

    @Override
    protected void onPostExecute(Object a) {
        onFlipDone((Bitmap) a);
    }

    @Override
    protected void onPreExecute() {
    }
}
