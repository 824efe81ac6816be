/*
 * Loads the image at a path by calling the static Pcpe_Birtday_ACT_88.loadImage on a worker
 * thread, with a "Loading Picture..." dialog shown that cannot be cancelled. The sibling tasks
 * take their path from the constructor, but this one takes it from the execute argument.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask3 extends AsyncTask<String, Integer, Bitmap> {

    final Pcpe_Birtday_ACT_88 activity;

    LoadImageTask3(Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    protected Bitmap loadFromPath(String... paramArrayOfString) {

        // Only the first argument is used. loadImage works on the activity directly, so null is
        // returned and onPathLoaded ignores it.
        Pcpe_Birtday_ACT_88.loadImage(activity, paramArrayOfString[0]);
        return null;
    }

    protected void onPathLoaded(Bitmap result) {

        activity.progressDialog.dismiss();
        // invalidate makes editorView redraw with whatever loadImage changed.
        activity.editorView.invalidate();
    }

    @SuppressWarnings("unused")
    @Override
    protected Bitmap doInBackground(String... params) {
        return loadFromPath(params);

    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {

        onPathLoaded(bitmap);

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
