/*
 * Background task that shows a non-cancelable loading dialog and runs the activity's loadPicture
 * with the first given string on a worker thread. Back on the UI thread, it closes the dialog and
 * redraws the draw view.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFromUrlTask extends AsyncTask {
    final Pcpe_Birtday_ACT_82 activity;

    LoadFromUrlTask( Pcpe_Birtday_ACT_82 activity) {
        this.activity = activity;
    }

    protected Bitmap loadPictureFromUrl(String... f_url) {
        // loadPicture runs off the UI thread here. The null return only marks completion, and
        // nothing reads it afterwards.
        this.activity.loadPicture(f_url[0]);
        return null;
    }

    protected void onPictureFromUrlLoaded(Bitmap bmp) {
        this.activity.progressDialog.dismiss();
        // The redraw makes whatever loadPicture changed visible once the work is done.
        this.activity.drawView.invalidate();
    }

    protected Object doInBackground(Object... params) {
        return loadPictureFromUrl((String[]) params);
    }

    protected void onPostExecute(Object result) {
        onPictureFromUrlLoaded((Bitmap) result);
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        // The dialog is kept on the activity, where onPictureFromUrlLoaded finds it.
        this.activity.progressDialog = new ProgressDialog(this.activity, 2);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Loading Picture...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }
}
