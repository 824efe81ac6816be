/*
 * Downloads an image from a URL off the UI thread and installs it as the frame of
 * Pcpe_Birtday_ACT_86's collage. onPreExecute shows a non-cancelable progress dialog stored on the
 * activity, and doInBackground fetches and decodes the first URL. onPostExecute dismisses that
 * dialog and, when frameId is nonzero and decoding worked, keeps the bitmap, sets it for frameId,
 * rebuilds the images and selects the frame before redrawing.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class DownloadBitmapTask3 extends AsyncTask {
    final Pcpe_Birtday_ACT_86 activity;

	DownloadBitmapTask3(Pcpe_Birtday_ACT_86 activity) {
		this.activity = activity;
	}
    /**
     * Only as[0] is read. Network and decode exceptions are caught and printed, which leaves null,
     * and decodeStream also returns null for data it cannot decode.
     */
    protected Bitmap downloadBitmap(String... as) {
        String url = as[0];
        Bitmap bitmap = null;
        try {
        	try (InputStream in = new URL(url).openStream()) {
        		bitmap = BitmapFactory.decodeStream(in);
        	}
        } catch(Exception exception) {
            exception.printStackTrace();
        }
        return bitmap;
    }

    protected void showDownloaded(Bitmap bitmap) {
        activity.progressDialog.dismiss();
        // When frameId is 0, or the download failed (null), only the dialog is dismissed, and
        // the downloaded bitmap is dropped.
        if(activity.frameId!=0 && bitmap!=null) {
            activity.downloadedBitmap = bitmap;
            activity.collageView.setBitmap(bitmap, activity.frameId);
            // The background is rebuilt from patternResId after the frame bitmap is
            // set.
            activity.collageView.setImages(activity.buildImages(activity.decodeFrame(activity.patternResId)));
            activity.selectFrame(activity.frameId);
            activity.collageView.invalidate();
        }
    }

    protected Object doInBackground(Object aobj[]) {
       return  downloadBitmap((String[]) aobj);
    }

    protected void onPostExecute(Object obj) {
        showDownloaded((Bitmap) obj);
    }

    @SuppressLint("InlinedApi")
	protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is stored on the activity because showDownloaded dismisses it through that
        // field.
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }
}
