/*
 * Replaces the image of the activity's selected photo with the file at a given path, in the
 * background and behind a non-cancelable progress dialog. selectedPhoto and its text style are
 * read when the task runs, not when it is built, so a change to selectedPhoto in between changes
 * which item is updated. onPostExecute dismisses the dialog held on the activity and redraws the
 * collage.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * The background step hands the constructor's path to replaceItemImage. Any execute() arguments play no
 * part.
 */
class LoadPictureTask5 extends AsyncTask {
    final Pcpe_Birtday_ACT_86 activity;
    private final String path;

    LoadPictureTask5(Pcpe_Birtday_ACT_86 activity, String path) {
		this.activity = activity;
		this.path = path;
	}
	protected Bitmap loadPicture(String... urls) {
       activity.replaceItemImage(path, activity.selectedPhoto.getTextStyle(), activity.selectedPhoto);
		return null;
	}

    protected void onLoadFinished(Bitmap result) {
        activity.progressDialog.dismiss();
        activity.collageView.invalidate();
    }

    protected Object doInBackground(Object aobj[]) {
       return  loadPicture((String[]) aobj);
    }

    protected void onPostExecute(Object obj) {
        onLoadFinished((Bitmap)obj);
    }

    @SuppressLint("InlinedApi")
	protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading Picture...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }
}
