/*
 * Loads an app-open ad and shows it over the activity passed in, then tells a listener when the
 * app may continue. The only instance is created by initialize, which reads the ADSREMOVED
 * preference once and sets the ad unit from the appopen_id resource. loadAppOpenAd records the
 * activity and then loads. The listener fires once the ad is dismissed, fails to load or fails to
 * show, or straight away when ads are removed.
 */
package com.evtavia.textrasms.manager.common.util

import android.app.Activity
import android.app.Application
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.evtavia.textrasms.manager.R
import com.evtavia.textrasms.manager.util.Preferences

class OpenAdManager private constructor(var application: Application) {
    var isEnabledNoAdsBoolean = false

    /**
     * Holds the ADSREMOVED value read in initialize. A later change to the preference takes effect
     * only if this property is set again.
     */
    var isEnabledNoAds: Boolean
        get() = isEnabledNoAdsBoolean
        set(isEnabledNoAds) {
            isEnabledNoAdsBoolean = isEnabledNoAds
        }

    var currentActivity: Activity? = null

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    fun setAppKey(appOpenkey: String) {
        key = appOpenkey
    }

    companion object {
        /**
         * Companion-level unit id read by each load. setAppKey writes here, so the value is shared
         * rather than kept per instance.
         */
        var key = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

        var appOpenManager: OpenAdManager? = null

        fun initialize(myApplication: Application, adUnitId: String) {
            appOpenManager = OpenAdManager(myApplication)
            appOpenManager?.isEnabledNoAds =
                Preferences.getBoolean(myApplication, "ADSREMOVED")
            appOpenManager?.setAppKey(myApplication.getString(R.string.appopen_id))
        }
    }

    private fun loadAndShowAppOpen(
        showAdCompleteListener: OnShowAdCompleteListener = object : OnShowAdCompleteListener {
            override fun onShowAdComplete() {

            }
        }
    ) {
        // When ads are removed, the listener runs synchronously and no request is made.
        if (isEnabledNoAds) {
            showAdCompleteListener.onShowAdComplete()
        } else {
            val loadCallback: AppOpenAd.AppOpenAdLoadCallback =
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                showAdCompleteListener.onShowAdComplete()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                showAdCompleteListener.onShowAdComplete()
                            }

                            override fun onAdShowedFullScreenContent() {
                            }
                        }
                        // Reads currentActivity when the load completes, not when it started. If
                        // the field is null at that point, the ad is not shown.
                        if (currentActivity != null)
                            ad.show(currentActivity!!)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        showAdCompleteListener.onShowAdComplete()
                    }
                }
            val request: AdRequest = AdRequest.Builder().build()
            // currentActivity must be non-null here or the !! throws, so callers must pass a real
            // activity whenever ads are not removed.
            AppOpenAd.load(
                currentActivity!!, key, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
            )
        }
    }

    fun loadAppOpenAd(
        activity: Activity?,
        showAdCompleteListener: OnShowAdCompleteListener = object : OnShowAdCompleteListener {
            override fun onShowAdComplete() {

            }
        }
    ) {
        // Stored first because loadAndShowAppOpen and the load callback both read the field rather
        // than a parameter.
        currentActivity = activity
        loadAndShowAppOpen(showAdCompleteListener)
    }


}
