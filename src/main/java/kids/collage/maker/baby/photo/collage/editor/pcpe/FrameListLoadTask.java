/*
 * Background task for Pcpe_Birtday_ACT_90 that shows a blocking progress dialog and fetches a JSON
 * frame list from ApiConfig.baseUrl. It fills ImageUriStore with thumbnail and full-image URLs,
 * then has the activity build its grid. onPreExecute and onFramesLoaded run on the UI thread and
 * share the dialog through the activity's progressDialog field.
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

public class FrameListLoadTask extends AsyncTask {
    final Pcpe_Birtday_ACT_90 activity;

    JSONArray frameList = null;

    public FrameListLoadTask(Pcpe_Birtday_ACT_90 act) {
        this.activity = act;
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Loading...");
        this.activity.progressDialog.setIndeterminate(false);
        // Because it cannot be cancelled, the dialog stays up until onFramesLoaded dismisses it.
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
        this.activity.loadingView.setVisibility(View.VISIBLE);
    }

    protected String loadFrames(String... args) {
        try {
            ApiClient jsonParser = new ApiClient();
            JSONObject json = jsonParser.fetchJson(ApiConfig.baseUrl + "_id=101");
            // Both lists are replaced before parsing, so a null response or parse error leaves
            // them empty or partly filled rather than holding an earlier run's entries.
            ImageUriStore.selectedPaths = new ArrayList<String>();
            ImageUriStore.selectedItems = new ArrayList<String>();
            if (json != null) {
                frameList = json.getJSONArray("frame_img_list");
                for (int i = 0; i < frameList.length(); i++) {
                    JSONObject frame = frameList.getJSONObject(i);
                    // Thumb and full image are added together, so index i in both lists describes
                    // the same frame.
                    ImageUriStore.selectedPaths.add(frame.getString("thumb"));
                    ImageUriStore.selectedItems.add(frame.getString("image"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    protected void onFramesLoaded(String file_url) {

        try {
            // The three steps share one try, so an exception in populateGrid skips hiding
            // loadingView and dismissing the dialog.
            this.activity.populateGrid();
            this.activity.loadingView.setVisibility(View.GONE);
            this.activity.progressDialog.dismiss();

        } catch (Exception e) {

        }

    }

    @Override
    protected Object doInBackground(Object... args) {
        return loadFrames((String[]) args);
    }

    @Override
    protected void onPostExecute(Object passed) {
        onFramesLoaded((String) passed);
    }
}
