/*
 * Holds application-wide static settings: a default screen size, store and site link prefixes and
 * the selected frame index. It also offers two helpers, a connectivity check and an in-place
 * random shuffle of a JSONArray.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public class AppConfig extends Application {
	public static int screenWidth = 1080, screenHeight = 1920;
	public static float scale;

	public static String developerUrl = "https://play.google.com/store/apps/developer?id=Sample+Studio";
	public static String siteUrl = "http://content.example/files/";
	public static String shareText = "";
	public static String marketUrlPrefix = "market://details?id=";

	public static String marketUrl = "market://details?id=";

	/** Screen width in pixels, set by the home (ACT_89); the app grids size their icons by it. */
	public static int displayWidth = 0;
	public static int selectedFrame = 0;

	/**
	 * Returns false when no network is active, because the info object is then null. It returns
	 * true when the active network is connected or still connecting.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager mConnectivityManager = (ConnectivityManager)
				context.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
		return mNetworkInfo != null && mNetworkInfo.isConnectedOrConnecting();
	}

	/**
	 * Shuffles in place with Fisher–Yates and returns the same object it was given. Walking i down
	 * from the last index, element i swaps with a random j in 0..i. For length 3, i=2 picks j in
	 * 0..2, i=1 picks j in 0..1, and i=0 swaps with itself. An empty array is returned untouched.
	 */
	public static JSONArray shuffleArray(JSONArray array) throws JSONException {
		Random rng = new Random();

		for (int i = array.length()-1; i >=0 ;i--) {
			int j = rng.nextInt(i+1);
			Object object = array.get(j);
			array.put(j, array.get(i));
			array.put(i, object);
		}
		return array;
	}
}
