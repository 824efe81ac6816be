/*
 * Loads a picture from the path given as the first execute argument by calling loadPicture on a
 * worker thread. A non-cancelable progress dialog wraps the call and is dismissed before
 * stickerView is redrawn. Unlike LoadPictureTask4, the path arrives through execute rather than
 * the constructor.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class PathLoadTask extends AsyncTask<String, Object, Bitmap> {
    final Pcpe_Birtday_ACT_85 activity;

    PathLoadTask(Pcpe_Birtday_ACT_85 activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading Picture...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        activity.loadPicture(paths[0]);
        // No bitmap is passed back, because loadPicture applies its result through the activity.
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        activity.progressDialog.dismiss();
        activity.stickerView.invalidate();
    }
}
