/*
 * Loads the frame list for Pcpe_Birtday_ACT_92 off the UI thread and passes it to the activity's
 * grid through StickerStore. onPreExecute shows a progress dialog and the activity's loading view.
 * doInBackground fetches JSON and rebuilds StickerStore.selectedPaths and selectedItems.
 * onPostExecute hides both indicators and calls populateGrid. The task creates and dismisses the
 * activity's progressDialog field, so that field must not be replaced while the task runs.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GridLoadTask extends AsyncTask {
    final Pcpe_Birtday_ACT_92 activity;
    JSONArray frameList = null;

    public GridLoadTask(Pcpe_Birtday_ACT_92 act92Act) {
        activity = act92Act;
    }

    /**
     * An exception is printed, and steps after the throwing one do not run.
     */
    protected void onFramesLoaded(String result) {
        try {
            // The loading indicators are hidden first, so a grid that fails to build leaves no
            // dialog up.
            activity.loadingView.setVisibility(View.GONE);
            activity.progressDialog.dismiss();
            activity.populateGrid();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        // Kept on the activity so onFramesLoaded can close this dialog.
        activity.progressDialog = new ProgressDialog(this.activity, AlertDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        // Not cancelable, so the dialog stays up until onFramesLoaded dismisses it.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
        activity.loadingView.setVisibility(View.VISIBLE);
    }

    protected String loadFrames(String... strArr) {
        try {
            // Id 103 selects this screen's list, while GridLoadTaskAct93 requests 104 and
            // PageLoadTask requests 102.
            JSONObject requestJsonObject = new ApiClient().fetchJson(ApiConfig.baseUrl + "_id=103");
            // Both lists are replaced before the response is checked. A null response leaves them
            // empty, and a JSON error partway through leaves only the frames read so far.
            StickerStore.selectedPaths = new ArrayList<String>();
            StickerStore.selectedItems = new ArrayList<String>();
            if (requestJsonObject != null) {
                frameList = requestJsonObject.getJSONArray("frame_img_list");
                for (int i = 0; i < frameList.length(); i++) {
                    JSONObject frame = frameList.getJSONObject(i);
                    // Thumb and image are added at the same index, so position i in both lists
                    // describes one frame; PageFrameAdapter reads the thumbnails.
                    StickerStore.selectedPaths.add(frame.getString("thumb"));
                    StickerStore.selectedItems.add(frame.getString("image"));
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Always null, so onFramesLoaded receives null and does not use it.
        return null;
    }

    @Override
    protected void onPostExecute(Object str) {
        onFramesLoaded((String) str);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadFrames((String[]) params);
    }
}
