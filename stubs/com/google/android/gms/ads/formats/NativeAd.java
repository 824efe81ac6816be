// Stand-in for Google Mobile Ads written for this project; it serves a plain placeholder ad.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** Holds the image type returned by UnifiedNativeAd.getIcon(). */
public abstract class NativeAd {

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
