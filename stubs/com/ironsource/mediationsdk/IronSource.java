// Stand-in for the IronSource mediation SDK, which is not served here: an ad service with no
// ads, so every load and show fails.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static final IronSourceError NO_FILL = new IronSourceError("No ads to show");
    private static InterstitialListener interstitialListener;

    public static void init(Activity activity, String appKey, InitializationListener listener) {
        listener.onInitializationComplete();
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        if (interstitialListener != null) interstitialListener.onInterstitialAdLoadFailed(NO_FILL);
    }

    public static void showInterstitial() {
        if (interstitialListener != null) interstitialListener.onInterstitialAdShowFailed(NO_FILL);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        if (banner.listener != null) banner.listener.onBannerAdLoadFailed(NO_FILL);
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.listener = null;
    }
}
