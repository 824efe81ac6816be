/*
 * Downloads a single image on a worker thread. When the result is not null, it is set on
 * editorView at activity.frameId, the editor's images are rebuilt from activity.patternResId, and
 * the slot is selected and redrawn. The fetch and the decoding run in doInBackground. All dialog
 * and view work happens on the UI thread in onPreExecute and onImageDownloaded, which share
 * activity.progressDialog.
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
 * Downloads one image from a URL and places it at activity.frameId.
 */
class DownloadImageTask5 extends AsyncTask<String, Integer, Bitmap> {

    final Pcpe_Birtday_ACT_88 activity;

    DownloadImageTask5(Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    protected Bitmap downloadImage(String... paramArrayOfString) {

        // Only params[0] is read, so execute must be given at least one URL string.
        String path = paramArrayOfString[0];

        Bitmap bitmapImage = null;
        try {
            URL url = new URL(path);
            try (InputStream in = url.openStream()) {
                bitmapImage = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            // The error is printed and the method falls through to return null.
            e.printStackTrace();
        }
        return bitmapImage;
    }

    /**
     * Unlike DownloadBitmapTask4, there is no frameId check and downloadedBitmap stays
     * untouched. A null result sets nothing.
     */
    protected void onImageDownloaded(Bitmap result) {

        // The dialog is dismissed before the null check, so a failed download still closes it.
        activity.progressDialog.dismiss();
        if (result == null) {
            return;
        }

        activity.editorView.setBitmap(result, activity.frameId);

        activity.editorView.setImages(activity.buildImages(activity.loadImage(activity.patternResId)));
        activity.selectFrame(activity.frameId);
        activity.editorView.invalidate();


    }

    @SuppressWarnings("unused")
    @Override
    protected Bitmap doInBackground(String... params) {
        return downloadImage(params);

    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {

        onImageDownloaded(bitmap);

    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        activity.progressDialog = new ProgressDialog(activity,ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        // The user cannot cancel the dialog, so only onImageDownloaded closes it.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

}
