/*
 * Loads one Google native ad at a time and renders it into a FrameLayout the caller passes in.
 * loadSmallNativeAd builds an AdLoader for the native_id unit. It stores the delivered ad in
 * mNativeAds and reports the outcome through AdLoadedCallback. showSmallNativeAd reads that shared
 * field. With an ad held, it inflates native_ad_unified_big, binds the assets, swaps the view into
 * the frame and starts loading the next ad. With none held, it loads first and calls itself again
 * on success. onDestroy releases the held ad, so the next show begins with a fresh load.
 */
package com.evtavia.textrasms.manager.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.evtavia.textrasms.manager.R
import com.evtavia.textrasms.manager.common.base.QKApplication
import com.evtavia.textrasms.manager.util.Preferences

/**
 * Each instance keeps a single native ad in mNativeAds. A completed load overwrites it, and a show
 * renders whatever it holds at that moment.
 */
class AdmobAdManager(var ctx: Context) {
    var bannerAdRequest: AdRequest? = null
    var mNativeAds: NativeAd? = null
    /**
     * Set to false in init and never changed in the code here, so every native request takes the
     * non-personalized path in loadSmallNativeAd.
     */
    private var consentForAds = true
    var adRequestBundleForConsent: Bundle = Bundle()

    init {
        log("Initing Mobile Ads SDK...")

        // Flags non-personalized ads
        adRequestBundleForConsent.putString("npa", "1")

        consentForAds = false
    }

    /**
     * Starts an asynchronous native ad load and reports the result once through loadCallback. It
     * reports true after the ad is stored in mNativeAds. It reports false on an SDK load failure
     * or if building or starting the load throws. A newly loaded ad replaces the reference held
     * before it.
     */
    fun loadSmallNativeAd(
        mActivity: Activity,
        willBeEffectedByRemoveAds: Boolean,
        loadCallback: AdLoadedCallback?
    ) {
        try {
            val adLoader = AdLoader.Builder(mActivity, mActivity.getString(R.string.native_id))
                .forNativeAd { nativeAd ->
                    mNativeAds = nativeAd
                    // The ad is stored before the caller is notified, so a callback that calls
                    // showSmallNativeAd finds it already held.
                    loadCallback?.addLoaded(true)
                }.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // Handle the failure by logging and notifying the caller.
                        log("Failed to load native ad: " + adError.responseInfo)
                        loadCallback?.addLoaded(false)
                    }
                }).build()
            val request = AdRequest.Builder()
            // Attaches the npa=1 bundle to the AdMob adapter's network extras to ask for
            // non-personalized ads.
            if (!consentForAds) request.addNetworkExtrasBundle(AdMobAdapter::class.java, adRequestBundleForConsent)
            adLoader.loadAd(request.build())
        } catch (e: Exception) {
            // A synchronous failure is reported the same way as an SDK load failure, so a caller
            // waiting on the callback still hears back once.
            loadCallback?.addLoaded(false)
            e.printStackTrace()
            log("Unable to LoadSmallNative with Error:" + e.toString())
        }
    }

    /**
     * Renders the held ad into frameLayout. It does nothing before the SDK is initialised. If no
     * ad is held, it loads one and calls itself again once that load succeeds.
     */
    fun showSmallNativeAd(
        mActivity: Activity,
        frameLayout: FrameLayout,
        willBeEffectedByRemoveAds: Boolean,
        showMedia: Boolean
    ) {
        // Returns before any load is started, so nothing is requested until QKApplication reports
        // the SDK ready. The frame keeps its current content.
        if (QKApplication.isSDKInitialized().not()) {
            log("SDK Not Initialized.")
            return
        }
        try {
            // Skips everything only when ads are removed and this slot honours that flag.
            // ADSREMOVED true with willBeEffectedByRemoveAds false still renders. Both true leaves
            // the frame untouched and starts no load.
            if (!(Preferences.getBoolean(mActivity, "ADSREMOVED") && willBeEffectedByRemoveAds)) {
                if (mNativeAds != null) {
                    val inflater = mActivity.getLayoutInflater()
                    // Inflated with a null parent because the view is added to frameLayout by hand
                    // further down.
                    @SuppressLint("InflateParams") val adView: NativeAdView = inflater
                        .inflate(R.layout.native_ad_unified_big, null) as NativeAdView
                    // Locate the view that will hold the media asset (image, video, GIF, and so
                    // on).
                    val nativeImageView: ImageView = adView.findViewById(R.id.small_ad_image)
                    adView.setImageView(nativeImageView)
                    // The image view is hidden with GONE, which frees its space. The media view
                    // below uses INVISIBLE, which keeps its layout space.
                    if (!showMedia) {
                        adView.getImageView()?.setVisibility(View.GONE)
                    } else {
                        adView.getImageView()?.setVisibility(View.VISIBLE)
                    }
                    try {
                        // images[0] throws when the ad has no images, and the local catch keeps
                        // that from aborting the rest of the render.
                        nativeImageView.setImageDrawable(mNativeAds!!.images[0].drawable)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    try {
                        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
                        if (!showMedia) {
                            mediaView.visibility = View.INVISIBLE
                        } else {
                            // The media view is registered with the ad view only when media is
                            // shown. It receives content only when the ad supplies mediaContent;
                            // otherwise it keeps the visibility the layout gave it.
                            adView.mediaView = mediaView
                            adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE)


                            val mediaContent: MediaContent? =
                                mNativeAds?.mediaContent
                            if (mediaContent != null) {
                                mediaView.visibility = View.VISIBLE
                                mediaView.mediaContent = mediaContent
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    // Registers the asset views with the ad view. The headline, body and
                    // call-to-action texts set just after are cast to TextView outside any local
                    // catch. If one of those views is of a different type, control goes to the
                    // outer catch and the frame is left unchanged.
                    adView.setHeadlineView(adView.findViewById(R.id.small_ad_headline))
                    adView.setIconView(adView.findViewById(R.id.small_ad_app_icon))
                    adView.setStarRatingView(adView.findViewById(R.id.small_ad_stars))
                    adView.setAdvertiserView(adView.findViewById(R.id.small_ad_advertiser))
                    adView.setBodyView(adView.findViewById(R.id.small_ad_body))
                    adView.setCallToActionView(
                        adView.findViewById(R.id.small_ad_call_to_action)
                    )

                    (adView.getBodyView() as TextView).setText(mNativeAds?.body)
                    (adView.getHeadlineView() as TextView).setText(mNativeAds?.headline)
                    (adView.getCallToActionView() as TextView).setText(mNativeAds?.callToAction)

                    // These assets aren't guaranteed to be in every NativeAd, but are
                    // guaranteed to be in the UnifiedNativeAd that you requested. Add
                    // checks to make sure these assets are all present before attempting to
                    // use them. Unless you know not null is returned from the ad loader, that is.
                    if (mNativeAds?.icon == null) {
                        // Each optional asset has its own catch, so a failure hides or skips only
                        // that view and binding carries on with the rest.
                        try {
                            adView.getIconView()?.setVisibility(View.GONE)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            (adView.getIconView() as ImageView?)!!.setImageDrawable(
                                mNativeAds!!
                                    .icon?.drawable
                            )
                            adView.getIconView()?.setVisibility(View.VISIBLE)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (mNativeAds?.starRating == null) {
                        try {
                            adView.getStarRatingView()?.setVisibility(View.GONE)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            adView.getStarRatingView()?.setVisibility(View.GONE)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        try {
                            (adView.getStarRatingView() as RatingBar).setRating(
                                mNativeAds!!.starRating!!.toFloat()
                            )
                            adView.getStarRatingView()?.setVisibility(View.GONE)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Advertiser text is shown only when the ad supplies it; otherwise the view is
                    // taken out of the layout with GONE.
                    if (mNativeAds!!.advertiser == null) {
                        try {
                            adView.getAdvertiserView()?.setVisibility(View.GONE)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            (adView.getAdvertiserView() as TextView?)!!.setText(
                                mNativeAds!!
                                    .advertiser
                            )
                            adView.getAdvertiserView()?.setVisibility(View.VISIBLE)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }


                    // This method tells the Google Mobile Ads SDK that you have finished populating
                    // your native ad view with this native ad.
                    adView.setNativeAd(mNativeAds!!)

                    // The ad is bound to its view before that view replaces the frame's children.
                    // After a successful render the frame holds exactly this one ad view.
                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)


                    // Preload the next ad
                    try {
                        // A successful preload overwrites mNativeAds, so the next
                        // showSmallNativeAd renders a new ad rather than the one just shown. The
                        // result is ignored here. If the preload fails, the current ad stays held
                        // and would be rendered again.
                        loadSmallNativeAd(
                            mActivity, willBeEffectedByRemoveAds,
                            object : AdLoadedCallback {
                                override fun addLoaded(success: Boolean?) {
                                }
                            }
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // The repeat call runs only after a successful load. A failed load leaves
                    // mNativeAds null and the frame as it was, so no new load is started.
                    loadSmallNativeAd(
                        mActivity, willBeEffectedByRemoveAds,
                        object : AdLoadedCallback {
                            override fun addLoaded(success: Boolean?) {
                                if (success == true) showSmallNativeAd(
                                    mActivity,
                                    frameLayout,
                                    willBeEffectedByRemoveAds,
                                    showMedia
                                )
                            }
                        }
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception not caught locally lands here and is only logged, including a failed
            // cast of the inflated layout to NativeAdView.
            e.printStackTrace()
            log("Unable to showSmallNative with Error:" + e.toString())
        }
    }


    /**
     * success is nullable, but the callers here only ever pass true or false.
     */
    interface AdLoadedCallback {
        fun addLoaded(success: Boolean?)
    }

    private fun log(msg: String) {
        // Every message, including progress notes like the one in init, is logged at error level
        // under a single tag.
        Log.e("MyAdsUtill", msg)
    }

    /**
     * Destroys the held ad and clears the field, so a later showSmallNativeAd starts with a fresh
     * load instead of rendering a destroyed ad.
     */
    fun onDestroy() {
        if (mNativeAds != null) {
            mNativeAds!!.destroy()
            mNativeAds = null
        }
        bannerAdRequest = null
    }
}
