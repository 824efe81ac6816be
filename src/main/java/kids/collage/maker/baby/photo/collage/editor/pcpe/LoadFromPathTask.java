/*
 * Background task that opens the picture at the path passed to execute through the activity's
 * openFromPath. A non-cancelable progress dialog stays up while it runs, and the canvas is redrawn
 * once it is done.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFromPathTask extends AsyncTask<String, Void, Bitmap> {
	final Pcpe_Birtday_ACT_84 activity;

	LoadFromPathTask(Pcpe_Birtday_ACT_84 act_) {
		activity = act_;
	}

	protected Bitmap loadFromPath(String... params) {
		// Only params[0] is read, so execute needs at least one path; the return value is always
		// null.
		activity.openFromPath(params[0]);
		return null;
	}

	protected void onPathLoaded(Bitmap result) {
		// Dismisses whatever dialog the shared field holds now, which is the one onPreExecute
		// stored unless another task has replaced it since.
		activity.progressDialog.dismiss();
		activity.canvasView.invalidate();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadFromPath(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onPathLoaded(result);
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		 activity.progressDialog = new ProgressDialog(activity,ProgressDialog.THEME_HOLO_DARK);
		 activity.progressDialog.setTitle("Please Wait");
		 activity.progressDialog.setMessage("Loading Picture...");
		 activity.progressDialog.setIndeterminate(false);
		 activity.progressDialog.setCancelable(false);
		 activity.progressDialog.show();
	}
}
