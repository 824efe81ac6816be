/*
 * Fetches an image from a URL and applies it to the collage of Pcpe_Birtday_ACT_86. A
 * non-cancelable progress dialog goes up on the activity, the first URL is fetched and decoded in
 * the background, and the result is applied on the UI thread. Unlike DownloadBitmapTask3, this
 * task does not keep the bitmap in downloadedBitmap.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class DownloadImageTask4 extends AsyncTask {
    final Pcpe_Birtday_ACT_86 activity;

	DownloadImageTask4(Pcpe_Birtday_ACT_86 activity2) {
		this.activity = activity2;
	}
    /**
     * Only urls[0] is used. Any exception while opening or decoding is printed and ends as a null
     * result, for which showDownloadedImage only closes the dialog.
     */
    protected Bitmap downloadImage(String... urls) {
        String url = urls[0];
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

    /**
     * There is no slot check here. A null bitmap from a failed download sets nothing.
     */
    protected void showDownloadedImage(Bitmap bitmap) {
        activity.progressDialog.dismiss();
        if (bitmap == null) {
            return;
        }
        activity.collageView.setBitmap(bitmap, activity.frameId);
        activity.collageView.setImages(activity.buildImages(activity.decodeFrame(activity.patternResId)));
        activity.selectFrame(activity.frameId);
        activity.collageView.invalidate();
    }

    protected Object doInBackground(Object aobj[]) {
       return  downloadImage((String[]) aobj);
    }

    protected void onPostExecute(Object obj) {
        showDownloadedImage((Bitmap) obj);
    }

    @SuppressLint("InlinedApi")
	protected void onPreExecute() {
        super.onPreExecute();
        // This replaces whatever dialog the activity held, so the later dismiss closes this one.
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }
}
