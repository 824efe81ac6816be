package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads an image from the URL in params[0] and sets it on the collage as the frame
 * frameId.
 */
class DownloadPhotoTask extends AsyncTask<String, Void, Bitmap> {
	final Pcpe_Birtday_ACT_83 activity;

    /**
     * Instantiates a new download photo task.
     * 
     * @param activity parent activity
     */
    DownloadPhotoTask(final Pcpe_Birtday_ACT_83 activity) {
        this.activity = activity;
    }

    /**
     * Download bitmap.
     * 
     * @param params the params
     * @return the bitmap
     */
    protected Bitmap downloadBitmap(final String... params) {
        final String download = params[0];

        Bitmap map = null;
        try {
            // Get location
            final URL url = new URL(download);
            // Load the bitmap
            try (InputStream in = url.openStream()) {
                map = BitmapFactory.decodeStream(in);
            }

        } catch (final Exception e) {
            // Any failure, such as a bad URL or an I/O error, is only logged and null is returned.
            // An undecodable stream also gives null.
            e.printStackTrace();
        }

        return map;
    }

    /**
     * On downloaded.
     * 
     * @param result the result
     */
    protected void onDownloaded(final Bitmap result) {
        // The dialog is dismissed first so it closes on every outcome, including a skipped update.
        activity.progressDialog.dismiss();
        // Index 0 updates no slot, and the downloaded bitmap is dropped, as is a null result from a
        // failed download.
        if (activity.frameId != 0 && result != null) {
            activity.downloadedBitmap = result;
            activity.collageView.setBitmap(result, activity.frameId);
            activity.collageView.setImages(
                activity.fitBackground(activity.loadBackground(activity.selectedBackground)));
            activity.selectFrame(activity.frameId);
            activity.collageView.invalidate();
        }
    }

    @Override
    protected Bitmap doInBackground(final String... params) {
        return downloadBitmap(params);
    }

    @Override
    protected void onPostExecute(final Bitmap result) {
        onDownloaded(result);
    }

    @SuppressLint("InlinedApi")
	@Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }
}
