// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: an ad
// service with no ads, so every load fails with "no fill".
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
