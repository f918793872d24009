// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: an ad
// service with no ads, so every load fails with "no fill".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }

    /** No ad server answered, so there is no response to describe. */
    public String getResponseInfo() {
        return null;
    }
}
