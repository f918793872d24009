// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: an ad
// service with no ads, so every load fails with "no fill".
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

import java.util.List;

/** A loaded native ad's assets; with no ads served, none is ever made. */
public abstract class NativeAd {
    public abstract List<Image> getImages();

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract void destroy();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
