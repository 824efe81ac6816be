/*
 * Fetches an image by URL for Pcpe_Birtday_ACT_85. A modal progress dialog is shown on the UI
 * thread and the stream is decoded on a worker thread. On return, the bitmap is set on stickerView
 * at frameId, the frame images are rebuilt from selectedSwatch, the selection is updated and the
 * view is redrawn. progressDialog is an activity field shared with the other loading tasks, and
 * each task replaces it when it starts.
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
 * Does the same download as DownloadImageTask3. Here the bitmap is applied to frameId
 * with no check on the position and is not kept in downloadedBitmap.
 */
class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {
    final Pcpe_Birtday_ACT_85 activity;

    ImageDownloadTask(Pcpe_Birtday_ACT_85 activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is not cancelable, so the user waits until onPostExecute dismisses it.
        activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Only the first URL is used; calling execute with no arguments fails at this index.
        String url = urls[0];
        Bitmap bitmap = null;

        try {
            try (InputStream in = new URL(url).openStream()) {
                // decodeStream returns null for data it cannot decode, and any exception is
                // printed and also leaves the result null.
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        activity.progressDialog.dismiss();
        // A failed download (null) sets nothing; else this runs whatever frameId holds.
        if (bitmap == null) {
            return;
        }
        // frameId and selectedSwatch are read when the download finishes rather than when it
        // starts, so changes made during the download take effect here.
        activity.stickerView.setBitmap(bitmap, activity.frameId);
        activity.stickerView.setImages(activity.buildImages(activity.bitmapFromResource(activity.selectedSwatch)));
        activity.updateSelection(activity.frameId);
        activity.stickerView.invalidate();
    }
}
