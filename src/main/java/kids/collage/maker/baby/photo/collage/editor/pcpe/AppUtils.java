/*
 * Shared static constants for the editor: Play Store link prefixes, share and contact texts, two
 * storage paths, a connectivity check, and the photo filter list with matching display names. The
 * non-final fields can be changed by any caller, and every reader then sees the new value.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.telvivo.filter.FilterType;

import java.io.File;

public class AppUtils
{

    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=";

    public static String playStoreAppUrl = "https://play.google.com/store/apps/details?id=";
    public static String playStoreDetailsUrl = "https://play.google.com/store/apps/details?id=";
    public static String playStoreShareUrl = "https://play.google.com/store/apps/details?id=";
    public static String playStoreMoreUrl = "https://play.google.com/store/apps/details?id=m";
    public static String shareText = "";
    public static String contactText = "";
    public static String feedbackText = "";
    public static String supportText ="";
    public static boolean enabled = true;
    /**
     * Built once when the class loads, as a path string under the public DCIM directory ending in
     * Effects. Only the string is built here, and nothing in this class creates the folder, so
     * code that writes there has to make sure it exists.
     */
    public static final String effectsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Effects";

    /**
     * Cache folder path three levels below external storage. It ends in a separator, so a file
     * name can be appended directly, as in cacheDirectory + name. Like effectsDirectory, it is
     * fixed at class load and the folders are not created here.
     */
    public static final String cacheDirectory = Environment.getExternalStorageDirectory() + File.separator + "photosuitexpert_birthday" + File.separator + "photoshapecollages" + File.separator +"cache"+ File.separator;

    /**
     * Holds 68 filters: 29 named ones followed by DXeffect1 to DXeffect39. filterNames lists the
     * same constants' names in the same order, so position i in one array corresponds to position
     * i in the other. Adding or removing a filter means changing both arrays at the same index.
     */
    public static final FilterType filterTypes[] = new FilterType[]
            {
                    FilterType.Original,
                    FilterType.Sepia,
                    FilterType.Saturate,
                    FilterType.Contrast,
                    FilterType.Sharpen,
                    FilterType.Blur,
                    FilterType.Gama,
                    FilterType.Posterize,
                    FilterType.Invert,
                    FilterType.Alpha,
                    FilterType.Brighten,
                    FilterType.BoostRed,
                    FilterType.Adjust,
                    FilterType.Slumber,
                    FilterType.Perpeta,
                    FilterType.Greenish,
                    FilterType.Expose,
                    FilterType.EarlyBird,
                    FilterType.Lomo,
                    FilterType.Bluegreen,
                    FilterType.Sepia2,
                    FilterType.Pop1,
                    FilterType.Pop2,
                    FilterType.RedScale,
                    FilterType.Anna1,
                    FilterType.Anna2,
                    FilterType.EarlyBird2,
                    FilterType.Gray,
                    FilterType.Toster,
                    FilterType.DXeffect1,
                    FilterType.DXeffect2,
                    FilterType.DXeffect3,
                    FilterType.DXeffect4,
                    FilterType.DXeffect5,
                    FilterType.DXeffect6,
                    FilterType.DXeffect7,
                    FilterType.DXeffect8,
                    FilterType.DXeffect9,
                    FilterType.DXeffect10,
                    FilterType.DXeffect11,
                    FilterType.DXeffect12,
                    FilterType.DXeffect13,
                    FilterType.DXeffect14,
                    FilterType.DXeffect15,
                    FilterType.DXeffect16,
                    FilterType.DXeffect17,
                    FilterType.DXeffect18,
                    FilterType.DXeffect19,
                    FilterType.DXeffect20,
                    FilterType.DXeffect21,
                    FilterType.DXeffect22,
                    FilterType.DXeffect23,
                    FilterType.DXeffect24,
                    FilterType.DXeffect25,
                    FilterType.DXeffect26,
                    FilterType.DXeffect27,
                    FilterType.DXeffect28,
                    FilterType.DXeffect29,
                    FilterType.DXeffect30,
                    FilterType.DXeffect31,
                    FilterType.DXeffect32,
                    FilterType.DXeffect33,
                    FilterType.DXeffect34,
                    FilterType.DXeffect35,
                    FilterType.DXeffect36,
                    FilterType.DXeffect37,
                    FilterType.DXeffect38,
                    FilterType.DXeffect39,
            };

    /**
     * Labels parallel to filterTypes, each spelled exactly like its enum constant. If the two
     * lengths differed, an index valid in one array would be out of range in the other.
     */
    public static final String[] filterNames = new String[]{
            "Original",
            "Sepia",
            "Saturate",
            "Contrast",
            "Sharpen",
            "Blur",
            "Gama",
            "Posterize",
            "Invert",
            "Alpha",
            "Brighten",
            "BoostRed",
            "Adjust",
            "Slumber",
            "Perpeta",
            "Greenish",
            "Expose",
            "EarlyBird",
            "Lomo",
            "Bluegreen",
            "Sepia2",
            "Pop1",
            "Pop2",
            "RedScale",
            "Anna1",
            "Anna2",
            "EarlyBird2",
            "Gray",
            "Toster",
            "DXeffect1",
            "DXeffect2",
            "DXeffect3",
            "DXeffect4",
            "DXeffect5",
            "DXeffect6",
            "DXeffect7",
            "DXeffect8",
            "DXeffect9",
            "DXeffect10",
            "DXeffect11",
            "DXeffect12",
            "DXeffect13",
            "DXeffect14",
            "DXeffect15",
            "DXeffect16",
            "DXeffect17",
            "DXeffect18",
            "DXeffect19",
            "DXeffect20",
            "DXeffect21",
            "DXeffect22",
            "DXeffect23",
            "DXeffect24",
            "DXeffect25",
            "DXeffect26",
            "DXeffect27",
            "DXeffect28",
            "DXeffect29",
            "DXeffect30",
            "DXeffect31",
            "DXeffect32",
            "DXeffect33",
            "DXeffect34",
            "DXeffect35",
            "DXeffect36",
            "DXeffect37",
            "DXeffect38",
            "DXeffect39", };

    /**
     * Same test as AppConfig.isNetworkAvailable: false when no network is active, and true when
     * the active one is connected or still connecting, so a connection in progress already counts
     * as available.
     */
    public static boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        return mNetworkInfo != null && mNetworkInfo.isConnectedOrConnecting();
    }
}
