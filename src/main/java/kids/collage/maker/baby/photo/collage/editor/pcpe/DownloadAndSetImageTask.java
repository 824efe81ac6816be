/*
 * Background task that downloads an image from a URL and installs it as the frame bitmap of the
 * draw view. onPreExecute opens a progress dialog on the UI thread, and doInBackground fetches and
 * decodes the image. onPostExecute closes the dialog and, on success, reloads the current pattern
 * images and moves the selection to frameId.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * Like DownloadImageTask2, but it applies the bitmap without checking frameId and without
 * storing it in downloadedBitmap.
 */
class DownloadAndSetImageTask extends AsyncTask {
    final Pcpe_Birtday_ACT_82 activity;

    DownloadAndSetImageTask( Pcpe_Birtday_ACT_82 activity) {
        this.activity = activity;
    }

    protected Bitmap downloadBitmapForSet(String... f_url) {
        Bitmap bmpimg = null;
        try {
            // Only the first URL is read. Try-with-resources closes the stream, and any error,
            // such as a malformed URL, a network failure or undecodable data, is printed and gives
            // null.
            try (InputStream in = new URL(f_url[0]).openStream()) {
                bmpimg = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmpimg;
    }

    protected void onDownloadedAndSet(Bitmap bmp) {
        this.activity.progressDialog.dismiss();
        // A failed download (null) sets nothing.
        if (bmp == null) {
            return;
        }
        // frameId is read when the task finishes, not when it started, so a frame change in
        // between gets the bitmap.
        this.activity.drawView.setBitmap(bmp, this.activity.frameId);
        // Pattern images are rebuilt from patternResId after the new bitmap is in place.
        this.activity.drawView.setImages(activity.toImages(activity.loadPattern(activity.patternResId)));
        this.activity.updateSelection(activity.frameId);
        this.activity.drawView.invalidate();
    }

    protected Object doInBackground(Object... params) {
        return downloadBitmapForSet((String[]) params);
    }

    protected void onPostExecute(Object result) {
        onDownloadedAndSet((Bitmap) result);
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is stored on the activity so the post-execute step can dismiss it. The user
        // cannot cancel it.
        this.activity.progressDialog = new ProgressDialog(this.activity, 2);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Loading...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }
}
