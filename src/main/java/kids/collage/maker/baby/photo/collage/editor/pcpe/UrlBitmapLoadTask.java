package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads an image from a URL string off the main thread, behind a progress dialog, and applies
 * it as the editor's bitmap. doInBackground decodes the stream, and onPostExecute dismisses the
 * dialog and, if decoding gave a bitmap, sets it, rebuilds the frame images and applies the
 * current frame.
 */
class UrlBitmapLoadTask extends AsyncTask {
    UrlBitmapLoadTask(final Pcpe_Birtday_ACT_87 activity) {
        this.activity = activity;
    }

    /**
     * Only the first string is used as the address.
     */
    protected Bitmap decodeBitmap(String... urlAddress) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(urlAddress[0]);
            // The stream is closed when decoding ends, whether or not it succeeds.
            try (InputStream in = url.openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void applyBitmap(Bitmap bitmap) {
        // Dismissed before the null check so the dialog closes even when the download failed.
        activity.progressDialog.dismiss();
        if (bitmap == null) {
            // A null bitmap leaves the editor unchanged.
            return;
        }
        activity.stickerView.setBitmap(bitmap, activity.frameId);
        // The frame images are rebuilt from patternResId after the new bitmap is set.
        activity.stickerView.setImages(activity.buildImages(activity.getFrameFor(activity.patternResId)));
        // The frame is applied after the images are rebuilt, using the same frameId that set the
        // bitmap.
        activity.applyFrame(activity.frameId);

        activity.stickerView.invalidate();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return decodeBitmap(((String[]) params));
    }

    @Override
    protected void onPostExecute(Object result) {
        applyBitmap(((Bitmap) result));
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        // Not cancelable, so it stays until applyBitmap dismisses it.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    final Pcpe_Birtday_ACT_87 activity;
}
