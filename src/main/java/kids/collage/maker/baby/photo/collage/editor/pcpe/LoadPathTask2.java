/*
 * Runs activity.loadPicture for a single path off the UI thread, behind a non-cancelable "Loading
 * Picture..." dialog. onPreExecute stores the dialog on the activity, doInBackground delegates to
 * loadFromPath, and onPostExecute dismisses that dialog and redraws the collage view. The task's
 * result is always null, so any change comes from loadPicture acting on the activity itself.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPathTask2 extends AsyncTask {
    final Pcpe_Birtday_ACT_86 activity;

	LoadPathTask2(Pcpe_Birtday_ACT_86 activity2) {
		this.activity = activity2;
	}
	/**
	 * Only urls[0] is used, and an empty argument array throws here. It goes to loadPicture off
	 * the UI thread.
	 */
	protected Bitmap loadFromPath(String... urls) {
        activity.loadPicture(urls[0]);
       return null;
    }

    protected void onLoadPathFinished(Bitmap result) {
        activity.progressDialog.dismiss();
        activity.collageView.invalidate();
    }

    protected Object doInBackground(Object aobj[]) {
       return  loadFromPath((String[]) aobj);
    }

    protected void onPostExecute(Object obj) {
        onLoadPathFinished((Bitmap)obj);
    }

    @SuppressLint("InlinedApi")
	protected void onPreExecute() {
        activity.progressDialog  = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading Picture...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }
}
