/*
 * Applies one filter to the activity's image off the main thread while a non-cancelable progress
 * dialog is shown. onPreExecute opens the dialog on the main thread, and doInBackground passes the
 * first FilterType and "0" to the activity's effectProcessor. onPostExecute then shows a non-null
 * result in previewView and dismisses the dialog.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.telvivo.filter.FilterType;

class EffectLoadTask extends AsyncTask<FilterType, Integer, Bitmap> {

	private ProgressDialog progressDialog;
	final Pcpe_Birtday_ACT_56 activity;

	EffectLoadTask(Pcpe_Birtday_ACT_56 activity) {
		this.activity = activity;
	}

	protected Bitmap applyEffect(FilterType... params) {
		// Only params[0] is used, so executing with no FilterType throws
		// ArrayIndexOutOfBoundsException.
		return activity.effectProcessor.applyFilter(params[0], "0");
	}

	protected void showResult(Bitmap result) {
		if (result != null) {
			activity.previewView.setImageBitmap(result);
		}
		// Dismissal runs even when the result is null, so the dialog closes whether or not a
		// bitmap came back.
		if (progressDialog != null)
			progressDialog.dismiss();
	}

	@Override
	protected Bitmap doInBackground(FilterType... params) {
		return applyEffect(params);
	}

	@Override
	@SuppressLint("InlinedApi")
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(activity,
				AlertDialog.THEME_HOLO_DARK);

		progressDialog.setTitle("Please Wait");
		progressDialog.setMessage("Loading Photo Effect...");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showResult(result);
	}
}
