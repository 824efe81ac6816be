// Stand-in for Google Mobile Ads written for this project; it serves a plain placeholder ad.
package com.google.android.gms.ads;

/** Receives ad events. Every callback does nothing unless overridden. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
