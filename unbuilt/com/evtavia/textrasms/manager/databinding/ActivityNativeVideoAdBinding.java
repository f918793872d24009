/*
 * Binds the activity_native_video_ad layout, rooted at a NativeAdView, to typed fields for its ad
 * text, icon, icon container, media view and call-to-action button. Either inflate overload builds
 * the layout and passes the root to bind, which can also be called on a view already inflated from
 * that layout. bind resolves the eight children in a fixed order and throws on the first one
 * missing.
 */
package com.evtavia.textrasms.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.evtavia.textrasms.manager.R;

public final class ActivityNativeVideoAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adAttribute;

  @NonNull
  public final TextView adDescription;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView adTitle;

  /**
   * The root view again, under a public name; bind fills it and rootView from the same object.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final LinearLayout iconView;

  @NonNull
  public final MediaView mediaView;

  /**
   * Private; bind calls it only after every lookup returned non-null.
   */
  private ActivityNativeVideoAdBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adAdvertiser, @NonNull TextView adAttribute,
      @NonNull TextView adDescription, @NonNull ImageView adIcon, @NonNull TextView adTitle,
      @NonNull NativeAdView adView, @NonNull Button callToAction, @NonNull LinearLayout iconView,
      @NonNull MediaView mediaView) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribute = adAttribute;
    this.adDescription = adDescription;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.adView = adView;
    this.callToAction = callToAction;
    this.iconView = iconView;
    this.mediaView = mediaView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done separately below,
    // and asking to attach with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_native_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeVideoAdBinding bind(@NonNull View rootView) {
    // Records the current lookup so the message after a break names the first missing view; with
    // adTitle and mediaView both absent, adTitle is reported.
    int id;
    // Any failed lookup breaks to the error path after this block, skipping the return.
    missingId: {
      id = R.id.adAdvertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.adAttribute;
      TextView adAttribute = rootView.findViewById(id);
      if (adAttribute == null) {
        break missingId;
      }

      id = R.id.adDescription;
      TextView adDescription = rootView.findViewById(id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.adIcon;
      ImageView adIcon = rootView.findViewById(id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = rootView.findViewById(id);
      if (adTitle == null) {
        break missingId;
      }

      // The root is the ad view, so it is cast rather than looked up. A root of another type
      // throws ClassCastException here.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.callToAction;
      Button callToAction = rootView.findViewById(id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.iconView;
      LinearLayout iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = rootView.findViewById(id);
      if (mediaView == null) {
        break missingId;
      }

      return new ActivityNativeVideoAdBinding((NativeAdView) rootView, adAdvertiser, adAttribute,
          adDescription, adIcon, adTitle, adView, callToAction, iconView, mediaView);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
