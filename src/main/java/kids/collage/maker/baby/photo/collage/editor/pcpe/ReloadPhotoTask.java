/*
 * Last step of the flip flow. It replaces the selected item's image with the saved file, then on
 * the UI thread closes the dialog SavePhotoTask opened, shows a success toast and redraws.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class ReloadPhotoTask extends AsyncTask {
    private final String path;
    final Pcpe_Birtday_ACT_82 activity;

    ReloadPhotoTask( Pcpe_Birtday_ACT_82 activity,  String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap reloadPhoto(String... f_url) {
        // selectedPhoto must be set before this runs. The path comes from the constructor, not from
        // f_url.
        this.activity.replaceItemImage(this.path, this.activity.selectedPhoto.getTextStyle(), this.activity.selectedPhoto);
        // The null result only signals completion to onPostExecute.
        return null;
    }

    protected void onPhotoReloaded(Bitmap bmp) {
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.activity.drawView.invalidate();
    }

    protected Object doInBackground(Object... params) {
        return reloadPhoto((String[]) params);
    }

    protected void onPostExecute(Object result) {
        onPhotoReloaded((Bitmap) result);
    }

    /**
     * No dialog is opened here, because the one from SavePhotoTask is still showing and is closed
     * in onPhotoReloaded.
     */
    protected void onPreExecute() {
    }
}
