/*
 * Loads the frame list for Pcpe_Birtday_ACT_93 off the UI thread and passes it to the activity's
 * grid through FilterStore. onPreExecute shows a progress dialog and the activity's loading view.
 * doInBackground fetches JSON and rebuilds FilterStore.selectedPaths and selectedItems.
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

public class GridLoadTaskAct93 extends AsyncTask {
    final Pcpe_Birtday_ACT_93 activity;
    JSONArray frameList = null;

    public GridLoadTaskAct93(Pcpe_Birtday_ACT_93 act93Act) {
        activity = act93Act;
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
        // Assigned to the activity so onFramesLoaded can dismiss this same dialog.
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
            // Id 104 selects this screen's list, while GridLoadTask requests 103 and PageLoadTask
            // requests 102.
            JSONObject requestJsonObject = new ApiClient().fetchJson(ApiConfig.baseUrl + "_id=104");
            // Both lists are replaced before the response is checked. A null response leaves them
            // empty, and a JSON error partway through leaves only the frames read so far.
            FilterStore.selectedPaths = new ArrayList<String>();
            FilterStore.selectedItems = new ArrayList<String>();
            if (requestJsonObject != null) {
                frameList = requestJsonObject.getJSONArray("frame_img_list");
                for (int i = 0; i < frameList.length(); i++) {
                    JSONObject frame = frameList.getJSONObject(i);
                    // Thumb and image are added at the same index. GridFrameAdapter shows
                    // selectedPaths[i], and GridClickListener opens selectedItems[i] for the same
                    // tap.
                    FilterStore.selectedPaths.add(frame.getString("thumb"));
                    FilterStore.selectedItems.add(frame.getString("image"));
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
