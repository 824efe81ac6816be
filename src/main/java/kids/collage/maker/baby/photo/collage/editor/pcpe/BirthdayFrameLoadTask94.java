/*
 * Fetches a frame list as JSON in the background and fills the owning activity's grid from it.
 * onPreExecute shows a non-cancelable progress dialog and the loading view. loadFrames requests
 * ApiConfig.baseUrl with a fixed id query and refills BorderStore's two parallel lists.
 * onPostExecute has the activity build its grid, then hides both indicators. Entry i of
 * selectedPaths is a thumbnail URL and entry i of selectedItems is the matching full image URL,
 * which the thumbnail adapter and click listener read by position.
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

public class BirthdayFrameLoadTask94 extends AsyncTask {

    JSONArray frameList = null;
    final Pcpe_Birtday_ACT_94 activity;

    public BirthdayFrameLoadTask94(Pcpe_Birtday_ACT_94 act) {
        activity = act;
    }

    protected String loadFrames(String... args) {
        try {
            ApiClient client = new ApiClient();
            JSONObject json = client.fetchJson(ApiConfig.baseUrl + "_id=105");

            // Both lists are replaced before the response is checked, so a null response leaves
            // them empty and a JSON error partway through leaves only the entries read so far.
            BorderStore.selectedPaths = new ArrayList();
            BorderStore.selectedItems = new ArrayList();

            if(json != null) {
                frameList = json.getJSONArray("frame_img_list");
                for (int i = 0; i < frameList.length(); i++) {
                    JSONObject item = frameList.getJSONObject(i);
                    BorderStore.selectedPaths.add(item.getString("thumb"));
                    BorderStore.selectedItems.add(item.getString("image"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result is always null; the shared lists carry the output to onPostExecute's callers.
        return null;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadFrames((String[]) params);
    }

    protected void onFramesLoaded(String result) {
        // One shared catch: if populateGrid throws, the loading view and dialog stay up.
        try {
            activity.populateGrid();
            activity.loadingView.setVisibility(View.GONE);
            activity.progressDialog.dismiss();
        } catch (Exception e) {}
    }

    @Override
    protected void onPostExecute(Object result) {
        onFramesLoaded((String) result);
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        // Kept on the activity so onFramesLoaded can dismiss it.
        activity.progressDialog = new ProgressDialog(activity, AlertDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
        activity.loadingView.setVisibility(View.VISIBLE);
    }
}
