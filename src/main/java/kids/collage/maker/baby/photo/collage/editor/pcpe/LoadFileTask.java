package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Last step of a flip. It passes the saved file path to replaceItemImage off the UI thread, then closes
 * the dialog that SaveBitmapTask4 opened.
 */
class LoadFileTask extends AsyncTask {
    final Pcpe_Birtday_ACT_86 activity;
    private final String path;

    LoadFileTask(Pcpe_Birtday_ACT_86 context, String string) {
		this.activity = context;
		this.path = string;
	}
	protected Bitmap flipPicture(String... urls) {
		activity.replaceItemImage(path, activity.selectedPhoto.getTextStyle(), activity.selectedPhoto);
		return null;
	}

    /**
     * Runs on the UI thread and expects progressDialog to have been set by the preceding
     * SaveBitmapTask4.
     */
    protected void onFlipFinished(Bitmap result) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        activity.collageView.invalidate();
    }

    protected Object doInBackground(Object aobj[]) {
        return  flipPicture((String[]) aobj);
    }

    protected void onPostExecute(Object obj) {
        onFlipFinished((Bitmap)obj);
    }

    protected void onPreExecute() {
    }
}
