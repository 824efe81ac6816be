package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * Same download as DownloadPhotoTask, but the result is applied to frameId with no check,
 * index 0 included.
 */
class DownloadPhotoSimpleTask extends AsyncTask<String, Void, Bitmap> {
	final Pcpe_Birtday_ACT_83 activity;

    /**
     * Instantiates a new download photo simple task.
     * 
     * @param activity parent activity
     */
    DownloadPhotoSimpleTask(final Pcpe_Birtday_ACT_83 activity) {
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
            // Any failure is only logged and yields null, as an undecodable stream does. With that
            // null, onDownloaded sets nothing.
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
        activity.progressDialog.dismiss();
        if (result == null) {
            return;
        }
        activity.collageView.setBitmap(result, activity.frameId);
        // After the frame is set, the selected background is fitted to it again.
        activity.collageView.setImages(
            activity.fitBackground(activity.loadBackground(activity.selectedBackground)));
        activity.selectFrame(activity.frameId);
        activity.collageView.invalidate();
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
