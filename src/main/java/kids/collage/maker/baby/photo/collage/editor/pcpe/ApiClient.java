/*
 * Downloads the body of a URL over HttpURLConnection and parses it as one JSON object. fetchJson
 * reads the body line by line into a buffer and closes the connection. It then stores the joined
 * text in the static response field and the parsed result in the static jObj field before
 * returning it. As a result, the outcome of the most recent fetch stays visible through these
 * shared fields.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {
	static String response = "";
	static InputStream is = null;
	static JSONObject jObj = null;
	static String json = "";
	final String TAG = "JsonParser.java";
	public ApiClient() {}
	/**
	 * Lines are joined without separators. The fields are static and shared by all instances. When
	 * parsing fails, the method returns null.
	 */
	public JSONObject fetchJson(String url) {
		StringBuilder sb = new StringBuilder();
		HttpURLConnection urlConnection = null;
		try {
			URL nurl;
			nurl = new URL(url);	
		    urlConnection = (HttpURLConnection) nurl.openConnection();
			BufferedInputStream in = new BufferedInputStream(urlConnection.getInputStream());
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
		} catch (Exception e){
			e.printStackTrace();
		} finally {
			if (urlConnection != null) {
				// Disconnecting in finally releases the connection whether the read succeeded or
				// threw.
				urlConnection.disconnect();
			}
		}
		response = sb.toString();
		try {
			// If the read threw, the text is whatever was buffered before the error, possibly
			// empty, and an empty string fails to parse here, giving null.
			jObj = new JSONObject(response);
		} catch (JSONException e) {
			jObj = null;
		}
		return jObj;
	}
}
