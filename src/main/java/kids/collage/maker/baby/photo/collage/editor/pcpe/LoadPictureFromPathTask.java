package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureFromPathTask extends AsyncTask<String, Void, Bitmap> {

	final Pcpe_Birtday_ACT_81 activity;

	LoadPictureFromPathTask(final Pcpe_Birtday_ACT_81 activity) {
		this.activity = activity;
	}

	@Override
	protected Bitmap doInBackground(final String... params) {

		// Unlike LoadImageTask, the path comes from execute's params, so at least one must be
		// passed.
		activity.loadPictureFromPath(params[0]);

		return null;
	}

	@Override
	protected void onPostExecute(final Bitmap output) {
		onPictureLoaded(output);
	}

	@Override
	@SuppressLint("InlinedApi")
	protected void onPreExecute() {

		activity.progressDialog = new ProgressDialog(activity,
				ProgressDialog.THEME_HOLO_DARK);

		activity.progressDialog.setTitle("Please Wait");
		activity.progressDialog.setMessage("Loading Picture...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}

	protected void onPictureLoaded(final Bitmap output) {
		activity.progressDialog.dismiss();
		activity.stickerView.invalidate();
	}

}
