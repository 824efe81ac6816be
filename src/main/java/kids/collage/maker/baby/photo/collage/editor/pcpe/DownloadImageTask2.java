/*
 * Background task that downloads an image from the first given URL. When a frame is chosen, it
 * keeps the image in downloadedBitmap and sets it as that frame's bitmap. The non-cancelable
 * progress dialog shown in onPreExecute is closed in onPostExecute, whatever the outcome.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class DownloadImageTask2 extends AsyncTask {
    final Pcpe_Birtday_ACT_82 activity;

    DownloadImageTask2( Pcpe_Birtday_ACT_82 activity) {
        this.activity = activity;
    }

    protected Bitmap downloadBitmap(String... f_url) {
        Bitmap bmpimg = null;
        try {
            // Try-with-resources closes the stream. A malformed URL, an I/O error or undecodable
            // data each end as a null bitmap after the stack trace is printed.
            try (InputStream in = new URL(f_url[0]).openStream()) {
                bmpimg = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmpimg;
    }

    protected void onImageDownloaded(Bitmap bmp) {
        this.activity.progressDialog.dismiss();
        // frameId 0 means no frame is chosen, and null means the download failed. The dialog
        // still closes, but the bitmap is dropped.
        if (this.activity.frameId != 0 && bmp != null) {
            // The bitmap is kept on the activity as well as given to the draw view.
            this.activity.downloadedBitmap = bmp;
            this.activity.drawView.setBitmap(bmp, this.activity.frameId);
            // Pattern images are reloaded from patternResId after the bitmap is set. Then the
            // selection moves to frameId and the view is redrawn.
            this.activity.drawView.setImages(this.activity.toImages(this.activity.loadPattern(this.activity.patternResId)));
            this.activity.updateSelection(this.activity.frameId);
            this.activity.drawView.invalidate();
        }
    }

    protected Object doInBackground(Object... params) {
        return downloadBitmap((String[]) params);
    }

    protected void onPostExecute(Object result) {
        onImageDownloaded((Bitmap) result);
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog lives on the activity, which is where onImageDownloaded finds it to dismiss
        // it.
        this.activity.progressDialog = new ProgressDialog(this.activity, 2);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Loading...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }
}
