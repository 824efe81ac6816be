// Stand-in for Google Mobile Ads written for this project; it serves a plain placeholder ad.
package com.google.android.gms.ads;

/** An ad request. The placeholder ads need no targeting, so the request carries nothing. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /** Accepted for compatibility; the placeholder ad is the same either way. */
        public Builder tagForChildDirectedTreatment(boolean tagForChildDirectedTreatment) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
