/*
 * Loads the frame list for Pcpe_Birtday_ACT_91 off the UI thread and passes it to the activity's
 * grid through CollageStore. onPreExecute shows a progress dialog and the activity's loading view.
 * doInBackground fetches JSON and rebuilds CollageStore.selectedPaths and selectedItems.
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

public class PageLoadTask extends AsyncTask {
    final Pcpe_Birtday_ACT_91 activity;
    JSONArray frameList = null;

    public PageLoadTask(Pcpe_Birtday_ACT_91 act91Act) {
        activity = act91Act;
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
        // Stored on the activity so onFramesLoaded can close the same dialog later.
        activity.progressDialog = new ProgressDialog(activity, AlertDialog.THEME_HOLO_DARK);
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
            // Id 102 selects this screen's list, while GridLoadTask requests 103 and
            // GridLoadTaskAct93 requests 104.
            JSONObject requestJsonObject = new ApiClient().fetchJson(ApiConfig.baseUrl + "_id=102");
            // Both lists are replaced before the response is checked. A null response leaves them
            // empty, and a JSON error partway through leaves only the frames read so far.
            CollageStore.selectedPaths = new ArrayList<String>();
            CollageStore.selectedItems = new ArrayList<String>();
            if (requestJsonObject != null) {
                frameList = requestJsonObject.getJSONArray("frame_img_list");
                for (int i = 0; i < frameList.length(); i++) {
                    JSONObject frame = frameList.getJSONObject(i);
                    // Thumb and image are added at the same index, so PageClickListener's lookup
                    // of selectedItems at the tapped position gets the full image for the
                    // thumbnail shown there.
                    CollageStore.selectedPaths.add(frame.getString("thumb"));
                    CollageStore.selectedItems.add(frame.getString("image"));
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Always null; onPostExecute and onFramesLoaded receive null.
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
