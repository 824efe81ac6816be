package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads a bitmap from the first execute argument, treated as a URL, and installs it in the
 * canvas at frameId.
 */
class UrlImageLoadTask extends AsyncTask {

    final Pcpe_Birtday_ACT_87 activity;

    UrlImageLoadTask(Pcpe_Birtday_ACT_87 activity) {
        this.activity = activity;
    }

    protected Bitmap downloadBitmap(String... strings) {
        String url = strings[0];
        Bitmap bm = null;
        try {
            // Any network or decode failure is logged and leaves the result null.
            try (InputStream in = new URL(url).openStream()) {
                bm = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }

    protected void onDownloaded(Bitmap bitmap) {
        activity.progressDialog.dismiss();
        // A frameId of 0 means no frame was chosen, so the download is dropped, as is a failed
        // (null) one; the dialog closes either way.
        if (activity.frameId != 0 && bitmap != null) {
            activity.downloadedBitmap = bitmap;
            // Order: put the bitmap in its slot, rebuild the images for patternResId, apply the
            // frame to that slot, then redraw.
            activity.stickerView.setBitmap(bitmap, activity.frameId);
            activity.stickerView.setImages(activity.buildImages(activity.getFrameFor(activity.patternResId)));
            activity.applyFrame(activity.frameId);
            activity.stickerView.invalidate();
        }
    }

    @Override
    protected Object doInBackground(Object[] o) {
        return downloadBitmap((String[]) o);
    }

    @Override
    protected void onPostExecute(Object a) {
        onDownloaded((Bitmap) a);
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
