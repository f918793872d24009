/*
 * Maps the native_ad_unified_big layout, a NativeAdView root, to typed fields for its media view,
 * label, inner ConstraintLayout, headline, body, advertiser, icon, image, rating bar and
 * call-to-action button. The inflate overloads build the layout and pass the root to bind, which
 * may also be called directly on a view inflated from that layout. bind resolves ten children by
 * id in a fixed order, throws naming the first one absent, and only then casts the root. An
 * instance therefore exists only when every field is non-null and the root is a NativeAdView.
 */
package com.evtavia.textrasms.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.evtavia.textrasms.manager.R;

public final class NativeAdUnifiedBigBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); unlike the other ad bindings it has no public
   * adView twin.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adsLabel;

  @NonNull
  public final ConstraintLayout childrenRoot;

  @NonNull
  public final TextView smallAdAdvertiser;

  @NonNull
  public final ImageView smallAdAppIcon;

  @NonNull
  public final TextView smallAdBody;

  @NonNull
  public final Button smallAdCallToAction;

  @NonNull
  public final TextView smallAdHeadline;

  @NonNull
  public final ImageView smallAdImage;

  @NonNull
  public final RatingBar smallAdStars;

  /**
   * Called only from the return in bind, after all ten lookups passed.
   */
  private NativeAdUnifiedBigBinding(@NonNull NativeAdView rootView,
      @NonNull MediaView adMedia, @NonNull TextView adsLabel,
      @NonNull ConstraintLayout childrenRoot, @NonNull TextView smallAdAdvertiser,
      @NonNull ImageView smallAdAppIcon, @NonNull TextView smallAdBody,
      @NonNull Button smallAdCallToAction, @NonNull TextView smallAdHeadline,
      @NonNull ImageView smallAdImage, @NonNull RatingBar smallAdStars) {
    this.rootView = rootView;
    this.adMedia = adMedia;
    this.adsLabel = adsLabel;
    this.childrenRoot = childrenRoot;
    this.smallAdAdvertiser = smallAdAdvertiser;
    this.smallAdAppIcon = smallAdAppIcon;
    this.smallAdBody = smallAdBody;
    this.smallAdCallToAction = smallAdCallToAction;
    this.smallAdHeadline = smallAdHeadline;
    this.smallAdImage = smallAdImage;
    this.smallAdStars = smallAdStars;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdUnifiedBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdUnifiedBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attach is false; the explicit addView
    // then attaches it, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.native_ad_unified_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdUnifiedBigBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it on the missing view; e.g. with small_ad_body and
    // small_ad_stars both gone, small_ad_body is reported because it is checked first.
    int id;
    missingId: {
      id = R.id.ad_media;
      // The result is cast to MediaView here, so a view with this id of another type throws
      // ClassCastException rather than producing null.
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ads_label;
      TextView adsLabel = rootView.findViewById(id);
      if (adsLabel == null) {
        break missingId;
      }

      id = R.id.children_root;
      ConstraintLayout childrenRoot = rootView.findViewById(id);
      if (childrenRoot == null) {
        break missingId;
      }

      id = R.id.small_ad_advertiser;
      TextView smallAdAdvertiser = rootView.findViewById(id);
      if (smallAdAdvertiser == null) {
        break missingId;
      }

      id = R.id.small_ad_app_icon;
      ImageView smallAdAppIcon = rootView.findViewById(id);
      if (smallAdAppIcon == null) {
        break missingId;
      }

      id = R.id.small_ad_body;
      TextView smallAdBody = rootView.findViewById(id);
      if (smallAdBody == null) {
        break missingId;
      }

      id = R.id.small_ad_call_to_action;
      Button smallAdCallToAction = rootView.findViewById(id);
      if (smallAdCallToAction == null) {
        break missingId;
      }

      id = R.id.small_ad_headline;
      TextView smallAdHeadline = rootView.findViewById(id);
      if (smallAdHeadline == null) {
        break missingId;
      }

      id = R.id.small_ad_image;
      ImageView smallAdImage = rootView.findViewById(id);
      if (smallAdImage == null) {
        break missingId;
      }

      id = R.id.small_ad_stars;
      RatingBar smallAdStars = rootView.findViewById(id);
      if (smallAdStars == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup. A missing child is therefore reported
      // before a wrong root type, which would throw ClassCastException.
      return new NativeAdUnifiedBigBinding((NativeAdView) rootView, adMedia, adsLabel, childrenRoot,
          smallAdAdvertiser, smallAdAppIcon, smallAdBody, smallAdCallToAction, smallAdHeadline,
          smallAdImage, smallAdStars);
    }
    // Reached only through a break; converts the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
