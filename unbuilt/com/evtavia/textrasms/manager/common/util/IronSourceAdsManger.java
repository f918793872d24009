/*
 * Drives the IronSource mediation SDK through static methods and shared static state:
 * initialization, interstitial ads and one banner placed in a FrameLayout. initiateAd loads an
 * interstitial and reports readiness or failure to an onAdfailedToLoadListner. showInterstitial
 * then installs its own listener, shows the ad and reports the outcome through adShowCallBack. The
 * showingAdInter flag blocks new loads while an ad is on screen. Users with the ADSREMOVED
 * preference get no interstitial or banner shown, and campaign users from Constants get no
 * interstitial loaded or shown.
 */
package com.evtavia.textrasms.manager.common.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.evtavia.textrasms.manager.R;
import com.evtavia.textrasms.manager.common.interfaces.adShowCallBack;
import com.evtavia.textrasms.manager.common.interfaces.onAdfailedToLoadListner;
import com.evtavia.textrasms.manager.util.Preferences;
import com.evtavia.textrasms.manager.utils.Constants;

public class IronSourceAdsManger {


    /**
     * isSdkInit turns true only in the SDK's completion callback. showingAdInter is set when
     * showInterstitial asks the SDK to show, and cleared when the ad closes or fails to show.
     */
    static Boolean isSdkInit = false, showingAdInter = false;
    public static Boolean canShowInter = false;
    static int banner_try = 0;
    static String LOG_TAG = "AD_MANAGER_Class";
    /**
     * The single banner currently attached; showBanner replaces it, and destroyBanner destroys it
     * and sets it to null.
     */
    static IronSourceBannerLayout banner = null;
    /**
     * Screen label of the current banner, compared with the from argument to decide whether to
     * reuse it.
     */
    static String showingFrom = "main";


    /**
     * Requests initialization with the app id resource unless an earlier initialization has
     * completed; the log line runs either way.
     */
    public static void initSdk(final Activity activity) {


        if (!isSdkInit) {
            IronSource.init(activity, activity.getString(R.string.iron_sorce_app_id), new InitializationListener() {
                @Override
                public void onInitializationComplete() {
                    isSdkInit = true;
                }
            });
        }

        Log.d("Tag", "Ironsource sdk init");
    }

    /**
     * Skips loading while an interstitial is on screen, so loadAd1 does not replace the listener
     * that showInterstitial installed.
     */
    public static void initiateAd(final Context ctx, onAdfailedToLoadListner listner) {
        if (!showingAdInter) {

            Log.d(LOG_TAG, "Initiating Ad1");
            loadAd1(ctx, listner);
        }
    }

    private static void loadAd1(final Context ctx, final onAdfailedToLoadListner listner) {

        // Campaign users get adClose at once, and no load is requested.
        if (Constants.INSTANCE.getIS_COMPAIGN_USER()) {
            listner.adClose();
            return;
        }

        IronSource.loadInterstitial();

        // setInterstitialListener replaces whichever interstitial listener was set before,
        // including the one set by showInterstitial.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                Log.d(LOG_TAG, "Ironsource ad ready to show ");
                listner.onSuccess();
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                Log.d(LOG_TAG, "iron source ad failed to load ===>" + ironSourceError.getErrorMessage());
                listner.onAdFailedToLoad();
            }

            @Override
            public void onInterstitialAdOpened() {
                Log.d(LOG_TAG, "ironsource ad open ");
            }

            @Override
            public void onInterstitialAdClosed() {

            }

            @Override
            public void onInterstitialAdShowSucceeded() {
                    listner.adClose();
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }

        });
    }


    /**
     * Purchased or campaign users get adShown(false) at once. Otherwise this installs a show
     * listener, asks the SDK to show and sets showingAdInter.
     */
    public static void showInterstitial(final Context mContext, final adShowCallBack listner) {

        if (isPurchased(mContext)) {
            listner.adShown(false);
            return;
        }

        if (Constants.INSTANCE.getIS_COMPAIGN_USER()) {
            listner.adShown(false);
            return;
        }

        // This listener ignores ready and load-failed events, so later load results, including the
        // reload after a close, are not reported to any caller.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                showingAdInter = false;
                Log.d("Ironsource ads Closed", "Ad is closed loading new ad");
                 listner.adShown(true);
                // Preloads the next interstitial right after the close has been reported.
                IronSource.loadInterstitial();
            }


            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                showingAdInter = false;
                 listner.adShown(false);
            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });

        // No readiness check happens here; if nothing can be shown, the result arrives through
        // onInterstitialAdShowFailed.
        IronSource.showInterstitial();
        showingAdInter = true;

        Log.d("Ironsource ", "===================>Showing Inter");

    }


    /**
     * Shows a banner in bannerContainer unless ads were purchased. Example: showBanner(a, c,
     * "main") twice creates one banner; a later call with "settings" destroys it and creates a new
     * one.
     */
    public static void showBanner(Activity context, final FrameLayout bannerContainer, String from) {

        if (isPurchased(context)) {
            return;
        }

        // Keep the current banner if it was created for the same screen
        if (banner != null) {
            if (showingFrom.equals(from))
                return;
            else
                IronSource.destroyBanner(banner);
        }

        bannerContainer.setVisibility(View.VISIBLE);
        // The new banner replaces the static reference before it is added to the container.
        banner = IronSource.createBanner(context, ISBannerSize.BANNER);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
        try {
            layoutParams.gravity = Gravity.CENTER;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Index 0 puts the banner first in the container's child order, so children added later
        // draw over it.
        bannerContainer.addView(banner, 0, layoutParams);
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                bannerContainer.setVisibility(View.VISIBLE);
                Log.d("Tag", "ironsource ad load");
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                // Removes all of the container's views, but banner stays non-null, so a later
                // showBanner with the same from returns early.
                bannerContainer.removeAllViews();
                Log.d("Tag", "ironsource ad failed to load  \n" + "Error Message is====== " + ironSourceError.getErrorMessage());
            }

            @Override
            public void onBannerAdClicked() {
                Log.d("Tag", "ironsource ad click");
            }

            @Override
            public void onBannerAdScreenPresented() {
                Log.d("Tag", "ironsource ad present");
            }

            @Override
            public void onBannerAdScreenDismissed() {
                Log.d("Tag", "ironsource ad dismiss");


            }

            @Override
            public void onBannerAdLeftApplication() {
                Log.d("Tag", "ironsource ad left app");

            }
        });


        IronSource.loadBanner(banner);
        // The label is recorded after the load request; later calls compare their from argument
        // against it.
        showingFrom = from;

    }

    /**
     * Reads the ADSREMOVED boolean preference and logs it; true makes the banner and interstitial
     * paths return without showing anything.
     */
    public static boolean isPurchased(final Context context) {
        boolean isRemoved = Preferences.Companion.getBoolean(context, "ADSREMOVED");
        Log.i("Ads MANAGER", "isPurchased: purchase :- " + isRemoved);
        return isRemoved;
    }

    /**
     * Destroys and forgets the banner, so the next showBanner creates a fresh one whatever its
     * from label; does nothing when no banner exists.
     */
    public static void destroyBanner() {
        if (banner != null) {
            IronSource.destroyBanner(banner);
            banner = null;
        }
    }

}
