/*
 * Final stage of the flip chain started by SaveBitmapTask5. It runs processImage on a worker
 * thread for the saved path, with the selected photo and its text style. It then dismisses the
 * progress dialog, shows a success toast and redraws editorView.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipImageTask3 extends AsyncTask<String, Integer, Bitmap> {

    final Pcpe_Birtday_ACT_88 activity;
    private final String path;

    FlipImageTask3(Pcpe_Birtday_ACT_88 activity, String paramString) {
        this.activity = activity;
        this.path = paramString;
    }

    protected Bitmap flipImage(String... paramArrayOfString) {

        Pcpe_Birtday_ACT_88.processImage(activity, path, activity.selectedPhoto.getTextStyle(), activity.selectedPhoto);
        return null;
    }

    protected void onFlipFinished(Bitmap result) {

        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        activity.editorView.invalidate();
    }

    @SuppressWarnings("unused")
    @Override
    protected Bitmap doInBackground(String... params) {
        return flipImage(params);

    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {

        onFlipFinished(bitmap);

    }

    /**
     * No dialog is created here. onFlipFinished dismisses the one that SaveBitmapTask5 showed and
     * left open after a successful save.
     */
    @Override
    protected void onPreExecute() {

    }

}
