/*
 * Background task that swaps the selected item's image for the one at the constructor's path,
 * keeping its text style, while a non-cancelable dialog is shown. The dialog opens in
 * onPreExecute, replaceItemImage runs in doInBackground, and onPostExecute closes the dialog and
 * redraws.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadingTask extends AsyncTask {
    private final String path;
    final Pcpe_Birtday_ACT_82 activity;

    LoadingTask( Pcpe_Birtday_ACT_82 activity,  String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap reloadPhotoInBackground(String... f_url) {
        // Runs on a worker thread. selectedPhoto must be set before execute, and the f_url
        // arguments are ignored in favour of the constructor's path.
        this.activity.replaceItemImage(this.path, this.activity.selectedPhoto.getTextStyle(), this.activity.selectedPhoto);
        // The null result carries no data. It only lets onPostExecute run once the replacement is
        // done.
        return null;
    }

    protected void onLoadingDone(Bitmap bmp) {
        this.activity.progressDialog.dismiss();
        // The draw view is redrawn after the dialog closes so the new image shows.
        this.activity.drawView.invalidate();
    }

    protected Object doInBackground(Object... params) {
        return reloadPhotoInBackground((String[]) params);
    }

    protected void onPostExecute(Object result) {
        onLoadingDone((Bitmap) result);
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        // The dialog is kept on the activity so onLoadingDone can dismiss it. Another task started
        // meanwhile would overwrite this reference.
        this.activity.progressDialog = new ProgressDialog(this.activity, 2);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Loading...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }
}
