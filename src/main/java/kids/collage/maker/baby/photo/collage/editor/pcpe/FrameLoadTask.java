/*
 * Downloads the frame catalogue for Pcpe_Birtday_ACT_97 off the UI thread and fills the shared
 * ImagePathStore lists before the activity builds its grid. onPreExecute shows a blocking progress
 * dialog and the loading view, doInBackground fetches and parses the JSON, and onPostExecute
 * builds the grid and hides both. The task drives the activity's progressDialog, loadingView and
 * populateGrid, so the dialog it creates first is the one dismissed at the end.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameLoadTask extends AsyncTask {

    final Pcpe_Birtday_ACT_97 activity;
    JSONArray frameList = null;

    public FrameLoadTask(Pcpe_Birtday_ACT_97 act) {
        this.activity = act;
    }

    protected String loadFrames(String... params) {
        try {
            JSONObject requestResults = new ApiClient().fetchJson(ApiConfig.baseUrl + "_id=111");
            // Both lists are replaced before the null check, so a failed fetch leaves them empty
            // and no frames from an earlier run remain.
            ImagePathStore.selectedPaths = new ArrayList();
            ImagePathStore.selectedItems = new ArrayList();
            if (requestResults == null) {
                return null;
            }
            this.frameList = requestResults.getJSONArray("frame_img_list");
            // Each entry adds its thumb to selectedPaths and its image to selectedItems at the
            // same index; a missing key throws partway through and keeps only the frames parsed so
            // far, so a failure on entry 3 keeps entries 0 to 2.
            for (int i = 0; i < this.frameList.length(); i++) {
                JSONObject frame = this.frameList.getJSONObject(i);
                ImagePathStore.selectedPaths.add(frame.getString("thumb"));
                ImagePathStore.selectedItems.add(frame.getString("image"));
            }
            // The result is always null, and completion is signalled by onPostExecute running, not
            // by the returned value.
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    protected void onFramesLoaded(String str) {
        // Exceptions are swallowed here, so if populateGrid throws, the loading view stays visible
        // and the dialog is never dismissed.
        try {
            this.activity.populateGrid();
            this.activity.loadingView.setVisibility(View.GONE);
            this.activity.progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        // This runs on a background thread, so it must not touch views.
        return loadFrames((String[]) params);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onFramesLoaded((String) obj);
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        // This runs on the UI thread before the background work, and because the dialog cannot be
        // cancelled it stays until onFramesLoaded dismisses it.
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Loading...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
        this.activity.loadingView.setVisibility(View.VISIBLE);
    }
}
