/*
 * Runs through the raw AsyncTask steps: onPreExecute on the main thread builds the dialog into the
 * activity's progressDialog field, doInBackground hands off to loadPicture on a worker thread, and
 * onPostExecute comes back to the main thread for onPictureReady. The dialog travels through that
 * shared field, so onPictureReady dismisses whichever dialog the field holds when the work ends.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Applies the picture at path in the background, with a non-cancelable "Loading Picture..." dialog
 * that onPictureReady closes before redrawing.
 */
class LoadPictureTask7 extends AsyncTask {

    final Pcpe_Birtday_ACT_87 activity;

    private final String path;

    LoadPictureTask7(Pcpe_Birtday_ACT_87 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    /**
     * The varargs are ignored and the path comes from the constructor; selectedPhoto is read on
     * the worker thread, so it must already be set when the task starts.
     */
    protected Bitmap loadPicture(String... strings) {
        // Nothing is returned. applyPicture's effect becomes visible only through the
        // stickerView.invalidate() that follows on the main thread.
        Pcpe_Birtday_ACT_87.applyPicture(
                activity, path, activity.selectedPhoto.getTextStyle(), activity.selectedPhoto);
        return null;
    }

    protected void onPictureReady(Bitmap bitmap) {
        activity.progressDialog.dismiss();
        activity.stickerView.invalidate();
    }

    @Override
    protected Object doInBackground(Object[] o) {
        return loadPicture((String[]) o);
    }

    @Override
    protected void onPostExecute(Object a) {
        onPictureReady((Bitmap) a);
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading Picture...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }
}
