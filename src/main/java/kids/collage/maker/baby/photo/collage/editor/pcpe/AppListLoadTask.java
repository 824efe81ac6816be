/*
 * Background task that fetches a JSON list of applications from AppConfig.siteUrl and fills the
 * parallel AdStore.appLinks and AdStore.appIcons lists in shuffled order. doInBackground does the
 * network call and the parsing off the UI thread. onPostExecute then calls the activity's
 * showApplications on the UI thread, which reads the lists the background step filled.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.velsavel.adsnetwork.AdStore;
import com.velsavel.adsnetwork.AppJsonClient;

public class AppListLoadTask extends AsyncTask {
    final Pcpe_Birtday_ACT_89 activity;
    final String fileName = "AsyncTaskParseJson.java";
    JSONArray applications = null;

    public AppListLoadTask(Pcpe_Birtday_ACT_89 activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();

    }

    protected String fetchApplications(String... args) {
        try {
            AppJsonClient jsonParser = new AppJsonClient();

            // Getting JSON from URL
            JSONObject json = jsonParser.fetchJson(AppConfig.siteUrl + "start.html");
            // Both lists are replaced before any parsing, so a null response or a parse error
            // leaves them empty or partly filled rather than holding the previous run's entries.
            AdStore.appLinks = new ArrayList<String>();
            AdStore.appIcons = new ArrayList<String>();

            if (json != null) {
                applications = json.getJSONArray("Applications");
                try {
                    // If shuffling throws, the array keeps the order it was received in.
                    applications = AppConfig.shuffleArray(applications);
                } catch (Exception ex) {
                }

                for (int i = 0; i < applications.length(); i++) {
                    JSONObject c = applications.getJSONObject(i);

                    // the app's own market link is replaced by its local link and icon
                    if (AppConfig.marketUrl.equalsIgnoreCase(c.getString("ap_link"))) {
                        AdStore.appLinks.add(AppConfig.marketUrlPrefix);
                        AdStore.appIcons.add(AppConfig.shareText);
                    } else {
                        AdStore.appLinks.add(c.getString("ap_link"));
                        AdStore.appIcons.add(c.getString("ap_icon"));
                    }
                }

            }
        } catch (JSONException e) {
            // A JSONException stops the loop, and entries added before it stay in the lists.
            e.printStackTrace();
        }

        // The result is always null, and onApplicationsLoaded does not read it.
        return null;
    }

    protected void onApplicationsLoaded(String result) {

        try {

            this.activity.showApplications();

        } catch (Exception e) {

        }

    }

    @Override
    protected Object doInBackground(Object... args) {
        return fetchApplications((String[]) args);

    }

    @Override
    protected void onPostExecute(Object passed) {
        onApplicationsLoaded((String) passed);
    }
}
