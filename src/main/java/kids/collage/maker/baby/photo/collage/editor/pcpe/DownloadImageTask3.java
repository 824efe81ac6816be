package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads a bitmap from urls[0] and sets it as the frame of frameId. It then
 * rebuilds the frame images from selectedSwatch.
 */
class DownloadImageTask3 extends AsyncTask<String, Void, Bitmap> {
    final Pcpe_Birtday_ACT_85 activity;

    DownloadImageTask3(Pcpe_Birtday_ACT_85 activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        String url = urls[0];
        Bitmap bitmap = null;

        try {
            // Any exception from the URL, the stream or decoding is printed, and the result stays
            // null.
            try (InputStream in = new URL(url).openStream()) {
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
        // When frameId is 0, or the download failed (null), the download is discarded and
        // only the dialog is dismissed.
        if (activity.frameId != 0 && bitmap != null) {
            activity.downloadedBitmap = bitmap;
            activity.stickerView.setBitmap(bitmap, activity.frameId);
            // The frame images are rebuilt after the photo is set. The selection is then refreshed
            // and the view redrawn.
            activity.stickerView.setImages(activity.buildImages(activity.bitmapFromResource(activity.selectedSwatch)));
            activity.updateSelection(activity.frameId);
            activity.stickerView.invalidate();
        }

    }
}
