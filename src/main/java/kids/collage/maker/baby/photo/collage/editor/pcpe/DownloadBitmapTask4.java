/*
 * Fetches an image on a worker thread. Then, on the UI thread, it stores the image in
 * activity.downloadedBitmap, rebuilds the editor's images from activity.patternResId, selects the
 * slot and redraws. onPreExecute shows a dialog that cannot be cancelled and stores it in
 * activity.progressDialog. onBitmapDownloaded dismisses that dialog first, whatever the outcome.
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
 * Downloads one image from a URL and puts it into the collage slot at activity.frameId.
 */
class DownloadBitmapTask4 extends AsyncTask<String, Integer, Bitmap> {

    final Pcpe_Birtday_ACT_88 activity;

    DownloadBitmapTask4(Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    protected Bitmap downloadBitmap(String... paramArrayOfString) {

        // Only the first argument is read, so execute must be given at least one URL string.
        String path = paramArrayOfString[0];

        Bitmap bitmapImage = null;
        try {
            URL url = new URL(path);
            try (InputStream in = url.openStream()) {
                bitmapImage = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            // A malformed URL, a network error or a stream that cannot be decoded leaves
            // bitmapImage null. onBitmapDownloaded treats null as nothing to apply.
            e.printStackTrace();
        }
        return bitmapImage;
    }

    protected void onBitmapDownloaded(Bitmap result) {

        activity.progressDialog.dismiss();
        // A frameId of 0 or a failed (null) download skips the update entirely, though the
        // dialog still closes.
        if(activity.frameId != 0 && result != null)
        {
            activity.downloadedBitmap = result;

            activity.editorView.setBitmap(result, activity.frameId);

            // The pattern resource is loaded and turned into images again. selectFrame then marks
            // the same slot, and invalidate asks the view to redraw with the new content.
            activity.editorView.setImages(activity.buildImages(activity.loadImage(activity.patternResId)));
            activity.selectFrame(activity.frameId);
            activity.editorView.invalidate();
        }


    }

    @SuppressWarnings("unused")
    @Override
    protected Bitmap doInBackground(String... params) {
        return downloadBitmap(params);

    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {

        onBitmapDownloaded(bitmap);

    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        activity.progressDialog = new ProgressDialog(activity,ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();

    }

}
