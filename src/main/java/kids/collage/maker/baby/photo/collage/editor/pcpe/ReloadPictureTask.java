/*
 * Swaps the selected photo's image for the file at the constructor's path in the background, with
 * a non-cancelable "Loading..." dialog shown meanwhile. selectedPhoto and its text style are read
 * on the worker thread when the task runs. onPostExecute dismisses the dialog held in
 * activity.progressDialog and redraws the collage.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ReloadPictureTask extends AsyncTask {
    final Pcpe_Birtday_ACT_86 activity;
    private final String path;

    ReloadPictureTask(Pcpe_Birtday_ACT_86 activity, String path) {
		this.activity = activity;
		this.path = path;
	}
	protected Bitmap reloadPicture(String... urls) {
       activity.replaceItemImage(path, activity.selectedPhoto.getTextStyle(), activity.selectedPhoto);
    	return null;
		
	}

    protected void onReloadFinished(Bitmap result) {
        activity.progressDialog.dismiss();
        activity.collageView.invalidate();
    }

    protected Object doInBackground(Object params[]) {
       return  reloadPicture((String[]) params);
    }

    protected void onPostExecute(Object obj) {
        onReloadFinished((Bitmap)obj);
    }

    @SuppressLint("InlinedApi")
	protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }
}
